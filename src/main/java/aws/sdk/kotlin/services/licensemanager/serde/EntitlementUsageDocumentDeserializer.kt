/*
 * Reads one JSON object into an EntitlementUsage by matching each key to a field descriptor,
 * copying its value into a builder and building the result once the object ends.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.EntitlementDataUnit
import aws.sdk.kotlin.services.licensemanager.model.EntitlementUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEntitlementUsageDocument(deserializer: Deserializer): EntitlementUsage {
    val builder = EntitlementUsage.Builder()
    val CONSUMEDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConsumedValue"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaxCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Unit is declared as an enum kind, but its value is still read as a string and converted
    // afterwards.
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMEDVALUE_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object is exhausted, and that ends the
            // loop; a key with no matching descriptor goes to skipValue, which consumes its value
            // so the next call starts at the following key.
            when (findNextFieldIndex()) {
                CONSUMEDVALUE_DESCRIPTOR.index -> builder.consumedValue = deserializeString()
                MAXCOUNT_DESCRIPTOR.index -> builder.maxCount = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The raw string is passed to EntitlementDataUnit.fromValue, so the enum mapping
                // is decided by that function.
                UNIT_DESCRIPTOR.index -> builder.unit = EntitlementDataUnit.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unassigned, and correctErrors runs
    // on the builder before build is called.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an Entitlement from a structured document by matching each incoming field to a descriptor
 * and storing its decoded value on a builder. Field order in the input does not matter, and
 * unrecognised fields are skipped. The builder is finalized once the struct has no more fields.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Entitlement
import aws.sdk.kotlin.services.licensemanager.model.EntitlementUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEntitlementDocument(deserializer: Deserializer): Entitlement {
    val builder = Entitlement.Builder()
    val ALLOWCHECKIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCheckIn"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Overage"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCHECKIN_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERAGE_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the struct; the label
        // lets the break inside when leave the while loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOWCHECKIN_DESCRIPTOR.index -> builder.allowCheckIn = deserializeBoolean()
                MAXCOUNT_DESCRIPTOR.index -> builder.maxCount = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OVERAGE_DESCRIPTOR.index -> builder.overage = deserializeBoolean()
                // The unit arrives as a string and is mapped to an EntitlementUnit by its wire
                // value.
                UNIT_DESCRIPTOR.index -> builder.unit =  EntitlementUnit.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every field has been read and before build creates
    // the Entitlement.
    builder.correctErrors()
    return builder.build()
}

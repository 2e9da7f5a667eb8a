/*
 * Reads one JSON object into a ProductCodeListItem by matching each key against a descriptor for
 * ProductCodeId or ProductCodeType and storing the value on a builder, so key order in the input
 * does not matter. Reading stops when the deserializer reports no further field, and only then is
 * the item built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductCodeListItem
import aws.sdk.kotlin.services.licensemanager.model.ProductCodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProductCodeListItemDocument(deserializer: Deserializer): ProductCodeListItem {
    val builder = ProductCodeListItem.Builder()
    val PRODUCTCODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductCodeId"))
    val PRODUCTCODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTCODEID_DESCRIPTOR)
        field(PRODUCTCODETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key yields its descriptor's index, the end of the object yields null, and
            // any other key falls to skipValue, which consumes its value so the next call starts
            // at the following key.
            when (findNextFieldIndex()) {
                PRODUCTCODEID_DESCRIPTOR.index -> builder.productCodeId = deserializeString()
                // The enum arrives as a plain JSON string and is turned into a ProductCodeType by
                // fromValue before it is stored.
                PRODUCTCODETYPE_DESCRIPTOR.index -> builder.productCodeType = ProductCodeType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object, so it sees every field that was
    // read.
    builder.correctErrors()
    return builder.build()
}

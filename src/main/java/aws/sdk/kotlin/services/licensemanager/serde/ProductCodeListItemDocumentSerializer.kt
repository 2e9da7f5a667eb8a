/*
 * Writes a ProductCodeListItem as one JSON object whose keys, ProductCodeId and ProductCodeType,
 * match the names the deserializer looks up, so a written item can be read back.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductCodeListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeProductCodeListItemDocument(serializer: Serializer, input: ProductCodeListItem) {
    val PRODUCTCODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductCodeId"))
    val PRODUCTCODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTCODEID_DESCRIPTOR)
        field(PRODUCTCODETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PRODUCTCODEID_DESCRIPTOR, input.productCodeId)
        // The enum is written as its string value, the same form the deserializer passes to
        // ProductCodeType.fromValue.
        field(PRODUCTCODETYPE_DESCRIPTOR, input.productCodeType.value)
    }
}

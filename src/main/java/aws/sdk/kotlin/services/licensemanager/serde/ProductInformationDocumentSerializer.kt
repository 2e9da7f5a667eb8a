/*
 * Writes ProductInformation as one JSON object: ResourceType as a string, then
 * ProductInformationFilterList as an array. Each filter in the array is written by
 * serializeProductInformationFilterDocument through an SdkSerializable wrapper.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeProductInformationDocument(serializer: Serializer, input: ProductInformation) {
    val PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationFilterList"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written before the list even though the descriptor declares the list first; the
        // deserializer matches keys by name, so this order does not affect reading.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType)
        listField(PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR) {
            // Elements are written in list order, which the deserializer keeps when it rebuilds
            // the list.
            for (el0 in input.productInformationFilterList) {
                // asSdkSerializable pairs the element with its document serializer, so the nested
                // filter is written as an object inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeProductInformationFilterDocument))
            }
        }
    }
}

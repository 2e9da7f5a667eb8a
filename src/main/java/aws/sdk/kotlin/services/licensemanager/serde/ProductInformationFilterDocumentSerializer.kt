/*
 * Writes a ProductInformationFilter as a structured object, using the same three JSON names that
 * the matching deserializer looks up. The fields are emitted as name, then value list, then
 * comparator. Because the reader matches keys by name, this order does not need to follow the
 * order in the descriptor.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductInformationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProductInformationFilterDocument(serializer: Serializer, input: ProductInformationFilter) {
        val PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductInformationFilterComparator"))
        val PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductInformationFilterName"))
        val PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationFilterValue"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR)
            field(PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR)
            field(PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR, input.productInformationFilterName)
            // The value list is written only when the property is non-null. A non-null empty list
            // still produces an empty list field, and elements are written in their list order.
            input.productInformationFilterValue?.let { list0 -> 
                listField(PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR) {
                    for (el0 in list0) {
                        serializeString(el0)
                    }
                }
            }
            field(PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR, input.productInformationFilterComparator)
        }
    }

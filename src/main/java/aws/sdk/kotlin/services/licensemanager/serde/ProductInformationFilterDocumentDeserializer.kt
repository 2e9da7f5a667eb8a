/*
 * Reads a ProductInformationFilter from a structured deserializer. The three field descriptors are
 * registered in one object descriptor, and the struct's fields are visited in whatever order the
 * input gives them. Each recognised value goes onto a builder, which is finalised once the object
 * ends. Keys with other names are skipped, so extra input does not fail the read.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductInformationFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProductInformationFilterDocument(deserializer: Deserializer): ProductInformationFilter {
        val builder = ProductInformationFilter.Builder()
        val PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductInformationFilterComparator"))
        val PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductInformationFilterName"))
        val PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationFilterValue"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR)
            field(PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR)
            field(PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR)
        }
        // Each findNextFieldIndex call returns the index of a registered descriptor for the next
        // key, or null when the object has no more fields. A key seen twice overwrites the builder
        // value set the first time.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    PRODUCTINFORMATIONFILTERCOMPARATOR_DESCRIPTOR.index -> builder.productInformationFilterComparator = deserializeString()
                    PRODUCTINFORMATIONFILTERNAME_DESCRIPTOR.index -> builder.productInformationFilterName = deserializeString()
                    PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR.index -> builder.productInformationFilterValue =
                        deserializer.deserializeList(PRODUCTINFORMATIONFILTERVALUE_DESCRIPTOR) {
                            // A fresh list is built each time the key appears, so an empty array
                            // yields an empty list, while an absent key leaves the property unset.
                            // For example, the input ["a", null, "b"] becomes ["a", "b"].
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Runs only after the loop has consumed the whole object, so it sees every field that was
        // read before build() is called.
        builder.correctErrors()
        return builder.build()
    }

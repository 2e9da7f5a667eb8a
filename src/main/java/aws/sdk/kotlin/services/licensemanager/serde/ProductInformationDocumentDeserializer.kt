/*
 * Reads one JSON object into ProductInformation, taking ResourceType as a string and
 * ProductInformationFilterList as an array. Each array element is handed to
 * deserializeProductInformationFilterDocument. Keys may come in any order, unknown keys are
 * skipped, and the builder is finished once no field remains.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProductInformation
import aws.sdk.kotlin.services.licensemanager.model.ProductInformationFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProductInformationDocument(deserializer: Deserializer): ProductInformation {
    val builder = ProductInformation.Builder()
    val PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationFilterList"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is filled and assigned only after the whole array is read, so a
                // repeated key replaces the earlier list instead of adding to it.
                PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR.index -> builder.productInformationFilterList = run {
                    val col0 = mutableListOf<ProductInformationFilter>()
                    // Elements are read from the same deserializer as the outer object, so each
                    // nested filter is parsed at the current stream position.
                    deserializer.deserializeList(PRODUCTINFORMATIONFILTERLIST_DESCRIPTOR) {
                        // An empty array skips the loop and still assigns an empty list. For [f1,
                        // null, f2] the result holds two filters, f1 and f2, in that order.
                        while (hasNextElement()) {
                            // Null elements are consumed but not kept
                            if (nextHasValue()) {
                                val el0 = deserializeProductInformationFilterDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // Consumes the null token so the next hasNextElement check moves
                                // past it.
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

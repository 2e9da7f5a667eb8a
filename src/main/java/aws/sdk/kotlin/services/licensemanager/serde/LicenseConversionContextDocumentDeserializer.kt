/*
 * Reads a JSON object into a LicenseConversionContext, taking ProductCodes as a nested list and
 * UsageOperation as a string. Each list element is handed to
 * deserializeProductCodeListItemDocument on the same deserializer. That call must consume exactly
 * that element's object so the list reader stays in step. Unknown keys are skipped, and the
 * builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionContext
import aws.sdk.kotlin.services.licensemanager.model.ProductCodeListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseConversionContextDocument(deserializer: Deserializer): LicenseConversionContext {
    val builder = LicenseConversionContext.Builder()
    val PRODUCTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductCodes"))
    val USAGEOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageOperation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTCODES_DESCRIPTOR)
        field(USAGEOPERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRODUCTCODES_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence, so a repeated ProductCodes key
                    // replaces the earlier list rather than extending it.
                    val col0 = mutableListOf<ProductCodeListItem>()
                    deserializer.deserializeList(PRODUCTCODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeProductCodeListItemDocument(deserializer)
                            } else {
                                // A JSON null element must still be consumed to move the reader
                                // forward, but it is then dropped, so [a, null, b] yields two
                                // items.
                                deserializeNull()
                                null
                            }
                            el0?.let { col0.add(it) }
                        }
                    }
                    builder.productCodes = col0
                }
                USAGEOPERATION_DESCRIPTOR.index -> builder.usageOperation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()

    return builder.build()
}

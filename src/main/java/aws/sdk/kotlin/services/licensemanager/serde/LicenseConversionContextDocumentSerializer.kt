/*
 * Writes a LicenseConversionContext as a JSON object. Only non-null properties are emitted, and
 * each ProductCodes element is passed to serializeProductCodeListItemDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLicenseConversionContextDocument(serializer: Serializer, input: LicenseConversionContext) {
    val PRODUCTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductCodes"))
    val USAGEOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageOperation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTCODES_DESCRIPTOR)
        field(USAGEOPERATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this call order, with UsageOperation first, not in the order they
        // are registered in OBJ_DESCRIPTOR.
        input.usageOperation?.let { field(USAGEOPERATION_DESCRIPTOR, it) }
        // A null list leaves ProductCodes out entirely, while an empty list is still written as a
        // list field with no elements.
        input.productCodes?.let {
            listField(PRODUCTCODES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeProductCodeListItemDocument))
                }
            }
        }
    }
}

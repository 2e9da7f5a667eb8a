/*
 * Turns an UpdateLicenseConfigurationRequest into an HTTP POST request with a JSON body. The
 * serializer class sets the method and path, then passes the request to
 * serializeUpdateLicenseConfigurationOperationBody. That function declares a descriptor for each
 * member, writes the members into one JSON object and returns the encoded bytes. The class then
 * wraps those bytes as the request body and adds a content type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLicenseConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is always the root, so none of the request's members go into the URL; they
            // travel only in the body.
            path.encoded = "/"
        }

        // The body bytes are built from the same ExecutionContext and input that were passed to
        // serialize.
        builder.body = HttpBody.fromBytes(serializeUpdateLicenseConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged, and the
            // header is added only when a body is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Builds the JSON request body. Null members are left out, so the service changes only the fields
 * that are sent.
 */
internal fun serializeUpdateLicenseConfigurationOperationBody(context: ExecutionContext, input: UpdateLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with the kind of value written under it; they are local
    // values, so they are built again on every call.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISASSOCIATEWHENNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisassociateWhenNotFound"))
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val LICENSECONFIGURATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationStatus"))
    val LICENSECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseCount"))
    val LICENSECOUNTHARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LicenseCountHardLimit"))
    val LICENSERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseRules"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationList"))
    // The object descriptor collects the nine field descriptors that the struct block below uses
    // to write its keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR)
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(LICENSECONFIGURATIONSTATUS_DESCRIPTOR)
        field(LICENSECOUNT_DESCRIPTOR)
        field(LICENSECOUNTHARDLIMIT_DESCRIPTOR)
        field(LICENSERULES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTINFORMATIONLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.disassociateWhenNotFound?.let { field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR, it) }
        input.licenseConfigurationArn?.let { field(LICENSECONFIGURATIONARN_DESCRIPTOR, it) }
        input.licenseConfigurationStatus?.let { field(LICENSECONFIGURATIONSTATUS_DESCRIPTOR, it) }
        input.licenseCount?.let { field(LICENSECOUNT_DESCRIPTOR, it) }
        input.licenseCountHardLimit?.let { field(LICENSECOUNTHARDLIMIT_DESCRIPTOR, it) }
        // Only a null list is left out; an empty list still writes the key, giving "LicenseRules":
        // [].
        if (input.licenseRules != null) {
            listField(LICENSERULES_DESCRIPTOR) {
                for (el0 in input.licenseRules) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.productInformationList != null) {
            listField(PRODUCTINFORMATIONLIST_DESCRIPTOR) {
                for (el0 in input.productInformationList) {
                    // Each element is written as a nested JSON object by
                    // serializeProductInformationDocument, in the same order as the input list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeProductInformationDocument))
                }
            }
        }
    }
    // The bytes hold the whole object, and members appear in the order of the calls inside the
    // struct block.
    return serializer.toByteArray()
}

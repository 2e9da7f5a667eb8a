/*
 * Builds the HTTP request for deleting a license configuration. It is a POST to the root path, and
 * its JSON body comes from serializeDeleteLicenseConfigurationOperationBody, built from the
 * request's single field. serialize sets the method and path, attaches the body bytes, then adds a
 * content type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLicenseConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        
        // The body is always set from the bytes, even for empty JSON such as {}.
        builder.body = HttpBody.fromBytes(serializeDeleteLicenseConfigurationOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call; the struct descriptor lists one field, the ARN, under
 * the JSON name LicenseConfigurationArn.
 */
internal fun serializeDeleteLicenseConfigurationOperationBody(context: ExecutionContext, input: DeleteLicenseConfigurationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is skipped, which gives the body {}; an ARN "arn:x" gives
        // {"LicenseConfigurationArn":"arn:x"}.
        input.licenseConfigurationArn?.let { field(LICENSECONFIGURATIONARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

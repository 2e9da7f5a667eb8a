/*
 * Builds the HTTP request for deleting a license. serialize sets a POST to the root path and takes
 * the body from serializeDeleteLicenseOperationBody, which writes the request's licenseArn and
 * sourceVersion as a JSON object. A Content-Type for the awsJson1_1 wire format is added only when
 * that body is not Empty.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteLicenseOperationSerializer : HttpSerializer.NonStreaming<DeleteLicenseRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLicenseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/" whatever the input holds, so no request field is ever placed in
        // the URL.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteLicenseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched, and an Empty
            // body gets no Content-Type at all.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteLicenseOperationBody(context: ExecutionContext, input: DeleteLicenseRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the JSON names given here are the exact keys
    // written to the body.
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEARN_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as JSON null, so a request
        // with only licenseArn set produces only a "LicenseArn" key.
        input.licenseArn?.let { it1 ->
            field(LICENSEARN_DESCRIPTOR, it1)
        }

        input.sourceVersion?.let { it1 ->
            field(SOURCEVERSION_DESCRIPTOR, it1)
        }
    }
    return serializer.toByteArray()
}

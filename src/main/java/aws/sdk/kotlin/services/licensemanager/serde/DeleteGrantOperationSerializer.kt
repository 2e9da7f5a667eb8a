/*
 * Builds the HTTP request for the DeleteGrant call: a POST to the root path whose body is a JSON
 * object holding the request's grant ARN, status reason and version. serialize fixes the method
 * and path, passes the request to the private body function to get the JSON bytes, wraps them as
 * the body, and adds the JSON 1.1 content type only when that body is not empty.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteGrantRequest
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

class DeleteGrantOperationSerializer: HttpSerializer.NonStreaming<DeleteGrantRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGrantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root and nothing in the input changes it.
            path.encoded = "/"
        }
        val payload = serializeDeleteGrantOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing is used so that a
        // Content-Type header already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteGrantOperationBody(context: ExecutionContext, input: DeleteGrantRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call and map each request property to its JSON key.
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as JSON null, so a request
        // with all three properties null serializes to an empty object.
        input.grantArn?.let { field(GRANTARN_DESCRIPTOR, it) }
        input.statusReason?.let { field(STATUSREASON_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for RejectGrant: a POST to the root path whose body is a JSON object
 * written by serializeRejectGrantOperationBody. The serializer class sets the method, path and
 * header, and passes the request model to the private body function, which returns the bytes that
 * become the body.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RejectGrantRequest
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

internal class RejectGrantOperationSerializer : HttpSerializer.NonStreaming<RejectGrantRequest> {
    override fun serialize(context: ExecutionContext, input: RejectGrantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is the same "/" for every request, so nothing in the URL depends on the
            // input.
            path.encoded = "/"
        }
        val payload = serializeRejectGrantOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the JSON content type only if no Content-Type header is already present,
        // and only for a body that is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeRejectGrantOperationBody(context: ExecutionContext, input: RejectGrantRequest): ByteArray {
    val serializer = JsonSerializer()
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null grantArn writes no key at all, so the body is then the empty object {} rather
        // than {"GrantArn":null}.
        input.grantArn?.let { field(GRANTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for GetAccessToken: a POST to the root path whose body is the request
 * serialized as JSON. serialize sets the method and path, asks the private helper for the body
 * bytes and then adds the JSON 1.1 content type. The helper writes an optional "Token" string and
 * an optional "TokenProperties" string list, leaving out null fields.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetAccessTokenRequest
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

class GetAccessTokenOperationSerializer : HttpSerializer.NonStreaming<GetAccessTokenRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccessTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        val payload = serializeGetAccessTokenOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing adds Content-Type only when no value is present yet, and an Empty body gets
        // no content type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}

private fun serializeGetAccessTokenOperationBody(context: ExecutionContext, input: GetAccessTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Token"))
    val TOKENPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TokenProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
        field(TOKENPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
        // A null tokenProperties leaves the field out, while an empty list writes it with no
        // elements.
        if (input.tokenProperties != null) {
            listField(TOKENPROPERTIES_DESCRIPTOR) {
                for (el0 in input.tokenProperties) {
                    serializeString(el0)
                }
            }
        }
    }
    // The serializer is local to this call, so its bytes hold only this request's body.
    return serializer.toByteArray()
}

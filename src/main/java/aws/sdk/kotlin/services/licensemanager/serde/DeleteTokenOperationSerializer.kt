/*
 * Builds the HTTP request for deleting a token. serialize issues a POST to the root path and takes
 * its body from serializeDeleteTokenOperationBody, which writes the optional tokenId as a JSON
 * object.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenRequest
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

internal class DeleteTokenOperationSerializer : HttpSerializer.NonStreaming<DeleteTokenRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteTokenOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing keeps a header already on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteTokenOperationBody(context: ExecutionContext, input: DeleteTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    // TokenId is the only field this object describes, so no other request member reaches the
    // body.
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null tokenId omits the key entirely; for tokenId "t1" the body is {"TokenId":"t1"}.
        input.tokenId?.let { it1 ->
            field(TOKENID_DESCRIPTOR, it1)
        }
    }
    return serializer.toByteArray()
}

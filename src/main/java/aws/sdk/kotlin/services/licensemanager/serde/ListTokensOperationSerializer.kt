/*
 * Builds the HTTP request for a ListTokens call. serialize fixes the method and path, then has
 * serializeListTokensOperationBody write every input field into a JSON body. The Content-Type
 * header is added only after the body is set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListTokensRequest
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

class ListTokensOperationSerializer : HttpSerializer.NonStreaming<ListTokensRequest> {
    /**
     * Every request goes to POST "/", with no query parameters or path labels, so all input
     * travels in the body.
     */
    override fun serialize(context: ExecutionContext, input: ListTokensRequest) = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path.encoded = "/"
            
            
            
            
        }
        val serializedBody = serializeListTokensOperationBody(context, input)
        body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps a Content-Type that a caller has already set. The header is skipped
        // entirely for an empty body.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

private fun serializeListTokensOperationBody(context: ExecutionContext, input: ListTokensRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TOKENIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TokenIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TOKENIDS_DESCRIPTOR)
    }
    // A null property is left out of the JSON instead of being written as null. For example, an
    // input with only maxResults = 10 gives {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // Each filter is written as a nested object by serializeFilterDocument.
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A non-null but empty tokenIds still writes "TokenIds": [], because only null skips the
        // field.
        if (input.tokenIds != null) {
            listField(TOKENIDS_DESCRIPTOR) {
                for (el0 in input.tokenIds) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

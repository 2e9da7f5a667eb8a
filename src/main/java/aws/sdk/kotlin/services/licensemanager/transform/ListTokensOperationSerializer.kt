package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListTokensRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTokensOperationSerializer : HttpSerialize<ListTokensRequest> {
    /**
     * Every request goes to the root path as a POST, and the input travels only in the JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: ListTokensRequest) = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path = "/"
            
            
            
            
        }
        val serializedBody = serializeListTokensOperationBody(context, input)
        body = ByteArrayContent(serializedBody)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, and an empty body gets no
            // Content-Type.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

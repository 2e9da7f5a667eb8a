/*
 * Builds the HTTP request for ListResourceInventory by sending a POST to the root path. The body
 * is the JSON produced by serializeListResourceInventoryOperationBody. The JSON 1.1 content type
 * is added only when the body is not empty and no Content-Type header is already set.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListResourceInventoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListResourceInventoryOperationSerializer : HttpSerialize<ListResourceInventoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResourceInventoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized into a byte array before being wrapped as request content.
        val payload = serializeListResourceInventoryOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

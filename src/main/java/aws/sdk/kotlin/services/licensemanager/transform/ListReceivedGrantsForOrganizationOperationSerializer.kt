package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListReceivedGrantsForOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReceivedGrantsForOrganizationOperationSerializer : HttpSerialize<ListReceivedGrantsForOrganizationRequest> {

    override suspend fun serialize(context: ExecutionContext, input: ListReceivedGrantsForOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is fixed at the root; the request input is carried in the body built below.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }


        builder.body = ByteArrayContent(serializeListReceivedGrantsForOrganizationOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder; the header is added
            // only when a body is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

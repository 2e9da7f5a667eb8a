package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListReceivedLicensesForOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReceivedLicensesForOrganizationOperationSerializer : HttpSerializer.NonStreaming<ListReceivedLicensesForOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: ListReceivedLicensesForOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The request always goes to the root path; the input travels only in the body.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListReceivedLicensesForOrganizationOperationBody(context, input))
        // Content-Type is set only for a non-empty body. setMissing keeps a value already present
        // on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

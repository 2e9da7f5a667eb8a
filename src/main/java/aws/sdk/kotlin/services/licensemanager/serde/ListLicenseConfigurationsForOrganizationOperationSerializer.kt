package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsForOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseConfigurationsForOrganizationOperationSerializer() : HttpSerializer.NonStreaming<ListLicenseConfigurationsForOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseConfigurationsForOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation for this protocol posts to the root path; the operation is selected
        // elsewhere, not by the URL.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListLicenseConfigurationsForOrganizationOperationBody(context, input))
        // An empty body gets no Content-Type; a caller-set Content-Type is never overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

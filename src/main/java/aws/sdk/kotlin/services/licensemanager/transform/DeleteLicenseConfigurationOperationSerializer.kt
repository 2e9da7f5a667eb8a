package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseConfigurationOperationSerializer : HttpSerialize<DeleteLicenseConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLicenseConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            // Every request goes to the root path, and the input travels only in the JSON body.
            builder.method = HttpMethod.POST
        builder.url { path = "/" }
        
        // The body is always a ByteArrayContent, even for empty JSON such as {}.
        builder.body = ByteArrayContent(serializeDeleteLicenseConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

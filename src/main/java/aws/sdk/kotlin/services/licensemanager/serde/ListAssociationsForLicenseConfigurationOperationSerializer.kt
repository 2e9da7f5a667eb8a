package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssociationsForLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAssociationsForLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<ListAssociationsForLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssociationsForLicenseConfigurationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            // Every request is a POST to the root path, so only the JSON body tells requests
            // apart.
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
    
            body = HttpBody.fromBytes(serializeListAssociationsForLicenseConfigurationOperationBody(context, input))
        
            // setMissing keeps a Content-Type the caller already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

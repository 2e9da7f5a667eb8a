/*
 * Builds the HTTP request for ListLicenseConfigurations: a POST to path "/" whose body is the
 * bytes that serializeListLicenseConfigurationsOperationBody produces from the input.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseConfigurationsOperationSerializer : HttpSerialize<ListLicenseConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListLicenseConfigurationsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeListLicenseConfigurationsOperationBody(context, input))

        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the request and adds the JSON 1.1 type
            // only when none is set.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

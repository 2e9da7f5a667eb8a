/*
 * Builds the HTTP request for the report-generator lookup. It is a POST to the root path, and its
 * body is the JSON bytes from serializeGetLicenseManagerReportGeneratorOperationBody. The JSON
 * content type is added afterwards, but only when a body is present.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseManagerReportGeneratorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLicenseManagerReportGeneratorOperationSerializer : HttpSerialize<GetLicenseManagerReportGeneratorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        // serialize payload
        val payload = serializeGetLicenseManagerReportGeneratorOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        // set common headers
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that an earlier step already put on the builder
            // untouched, so this value is only a default.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

/*
 * Builds the HTTP request for ListLicenseManagerReportGenerators: a POST to the root path whose
 * body is the serialized request. The Content-Type header is added only when a body is present and
 * no Content-Type was already set.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseManagerReportGeneratorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLicenseManagerReportGeneratorsOperationSerializer : HttpSerialize<ListLicenseManagerReportGeneratorsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListLicenseManagerReportGeneratorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body bytes come from serializeListLicenseManagerReportGeneratorsOperationBody and
        // are wrapped as in-memory content.
        val payload = serializeListLicenseManagerReportGeneratorsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already present instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

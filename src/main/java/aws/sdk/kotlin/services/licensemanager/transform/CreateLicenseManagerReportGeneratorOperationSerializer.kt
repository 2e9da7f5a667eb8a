package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseManagerReportGeneratorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLicenseManagerReportGeneratorOperationSerializer : HttpSerialize<CreateLicenseManagerReportGeneratorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path with POST.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateLicenseManagerReportGeneratorOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type that is already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListUsageForLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListUsageForLicenseConfigurationOperationSerializer : HttpSerialize<ListUsageForLicenseConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListUsageForLicenseConfigurationRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
            // Every request is a POST to the root path, and the input travels only in the JSON
            // body.
            builder.method = HttpMethod.POST
            builder.url {
                path = "/"
            }

        val payload = serializeListUsageForLicenseConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder and only fills it
                // in when absent.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLicenseVersionsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseVersionsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is always "/"; the serialized input travels only in the POST body.
            url {
                path.encoded = "/"
            }

            val payload = serializeListLicenseVersionsOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // Content-Type is set only when absent, so a value already on the builder is kept.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }

}

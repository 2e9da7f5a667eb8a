package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Requests go as a POST to "/" with a JSON body.
 */
internal class GetLicenseOperationSerializer : HttpSerializer.NonStreaming<GetLicenseRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeGetLicenseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is non-empty. It does not replace a Content-Type
        // that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLicenseVersionOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is always "/", and the whole input travels in the JSON body.
            path.encoded = "/"
        }
        val payload = serializeCreateLicenseVersionOperationBody(context, input)
		body = HttpBody.fromBytes(payload)
		if (body !is HttpBody.Empty) {
			// setMissing keeps any Content-Type that is already set on the request.
			headers.setMissing("Content-Type", "application/x-amz-json-1.1")
		}
    }
}

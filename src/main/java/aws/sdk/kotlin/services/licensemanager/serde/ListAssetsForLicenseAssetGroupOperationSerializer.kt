package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssetsForLicenseAssetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAssetsForLicenseAssetGroupOperationSerializer : HttpSerializer.NonStreaming<ListAssetsForLicenseAssetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssetsForLicenseAssetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request for this operation is posted to the root path.
        builder.url.path.encoded = "/"
        val payload = serializeListAssetsForLicenseAssetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing keeps any value already set
        // by the caller.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

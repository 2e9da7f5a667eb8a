/*
 * Builds the HTTP request for GetServiceSettings as a POST to the root path, with no body or
 * query. Nothing from the input is written to the request here.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetServiceSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetServiceSettings
 */
class GetServiceSettingsOperationSerializer : HttpSerializer.NonStreaming<GetServiceSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so "/" is used unchanged.
            path.encoded = "/"
        }
        
        return builder
    }
}

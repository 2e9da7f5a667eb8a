package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetAccessTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccessTokenOperationDeserializer : HttpDeserializer.NonStreaming<GetAccessTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccessTokenResponse {
        val response = call.response
        // Non-success responses never reach the builder, because throwGetAccessTokenError returns
        // Nothing and so always throws.
        if (!response.status.isSuccess()) throwGetAccessTokenError(context, call, payload)
        val builder = GetAccessTokenResponse.Builder()
// A successful response with no body gives a response whose access token is unset.
if (payload != null) {
                deserializeGetAccessTokenOperationBody(builder, payload)
            }
    builder.correctErrors()
    return builder.build()
    }
}

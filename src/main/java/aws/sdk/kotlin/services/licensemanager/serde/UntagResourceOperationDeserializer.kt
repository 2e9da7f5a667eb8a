package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // A non-2xx status never returns here: the error helper's return type is Nothing, so it
        // always throws.
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        // A successful reply has no fields to read, so the body is left unread.
        val builder = UntagResourceResponse.Builder()
        return builder.build()
    }
}

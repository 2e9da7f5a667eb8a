package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members to read, so a successful call ignores the payload.
 */
internal class DeleteTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTokenResponse {
        // throwDeleteTokenError returns Nothing, so control only passes this line on a success
        // status.
        if (!call.response.status.isSuccess()) throwDeleteTokenError(context, call, payload)

        val builder: DeleteTokenResponse.Builder = DeleteTokenResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RejectGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RejectGrantOperationDeserializer : HttpDeserializer.NonStreaming<RejectGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RejectGrantResponse {
        val response = call.response
        // throwRejectGrantError returns Nothing, so a non-success status never reaches body
        // parsing below.
        if (!response.status.isSuccess()) {
            throwRejectGrantError(context, call, payload)
        }

        val builder = RejectGrantResponse.Builder()
        // A null payload yields a response with every field unset.
        payload?.let { deserializeRejectGrantOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

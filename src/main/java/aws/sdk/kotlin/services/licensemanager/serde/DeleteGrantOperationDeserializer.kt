package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGrantOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGrantResponse {
        val response = call.response
        // A non-success status goes to the error path before any body parsing, so error bodies are
        // never read as a DeleteGrantResponse.
        if (!response.status.isSuccess()) throwDeleteGrantError(context, call, payload)

        val builder = DeleteGrantResponse.Builder()
        // With no payload the response is built from an empty builder, with only defaults set.
        if (payload != null) deserializeDeleteGrantOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListDistributedGrantsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDistributedGrantsOperationDeserializer : HttpDeserializer.NonStreaming<ListDistributedGrantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDistributedGrantsResponse {
        val response = call.response
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwListDistributedGrantsError(context, call, payload)
        
        val builder = ListDistributedGrantsResponse.Builder()
        if (payload != null) {
            deserializeListDistributedGrantsOperationBody(builder, payload)
        }
        // Runs even when the payload is null, so an empty body still builds a response.
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AcceptGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcceptGrantOperationDeserializer : HttpDeserializer.NonStreaming<AcceptGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptGrantResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because throwAcceptGrantError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwAcceptGrantError(context, call, payload)
        val builder = AcceptGrantResponse.Builder()
        
        // A null payload leaves every field unset; correctErrors still runs on the empty builder
        // before build.
        if (payload != null) {
            deserializeAcceptGrantOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

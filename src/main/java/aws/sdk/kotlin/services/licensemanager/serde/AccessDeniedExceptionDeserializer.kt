package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val response = call.response
        // No status check happens here; the caller has already chosen this deserializer from the
        // error code.
        val builder = AccessDeniedException.Builder()
        
        // A null payload yields an exception with no message.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

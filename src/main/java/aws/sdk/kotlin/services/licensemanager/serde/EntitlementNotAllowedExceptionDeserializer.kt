package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.EntitlementNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EntitlementNotAllowedExceptionDeserializer : HttpDeserializer.NonStreaming<EntitlementNotAllowedException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): EntitlementNotAllowedException {
        call.response
        val builder = EntitlementNotAllowedException.Builder()
        // With no payload the builder stays empty, but an exception is still built and returned.
        if (payload != null) {
            deserializeEntitlementNotAllowedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

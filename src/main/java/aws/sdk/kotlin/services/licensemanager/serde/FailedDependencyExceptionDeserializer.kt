package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.FailedDependencyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class FailedDependencyExceptionDeserializer : HttpDeserializer.NonStreaming<FailedDependencyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FailedDependencyException {
        call.response
        val builder = FailedDependencyException.Builder()

        // With no payload, the exception is built without any fields read from the body.
        if (payload != null) {
            deserializeFailedDependencyExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RedirectException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RedirectExceptionDeserializer : HttpDeserializer.NonStreaming<RedirectException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedirectException {
        val response = call.response
        val builder = RedirectException.Builder()

        // Location is read from the HTTP header, so it is set even when there is no body.
        builder.location = response.headers["Location"]

        // With a null payload, message stays unset.
        payload?.let {
            deserializeRedirectExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseUsageException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the LicenseUsageException error body; used for error responses, so the HTTP status
 * is not checked here.
 */
class LicenseUsageExceptionDeserializer : HttpDeserializer.NonStreaming<LicenseUsageException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LicenseUsageException {
        call.response
        val builder = LicenseUsageException.Builder()
        // A null payload leaves the message unset, but the exception is still built and returned.
        payload?.let { deserializeLicenseUsageExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

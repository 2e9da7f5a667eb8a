/*
 * Turns the HTTP response of an UntagResource call into either an empty success response or a
 * thrown exception. On a 2xx status the body is ignored, because the response type has no fields
 * to fill. On any other status, control passes to throwUntagResourceError. That function reads the
 * error code from the body and picks a matching exception deserializer, or falls back to a generic
 * LicenseManagerException. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // throwUntagResourceError returns Nothing, so on a non-success status execution never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()
        return builder.build()
    }
}

/**
 * Declared as returning Nothing, so every path through it ends in a throw.
 */
internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The body has already been read into payload, so the error parser and every exception
    // deserializer below can each read it again through the wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    // Each specific exception deserializer gets this copy, whose response body is the already-read
    // payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the thrown exception carries response metadata but no
    // parsed error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A null or unlisted code matches no literal and takes the else branch, keeping only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is attached after construction, so specific and generic exceptions both carry it.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

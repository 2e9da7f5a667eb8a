/*
 * Turns the HTTP result of the UpdateServiceSettings call into either an empty response or a
 * thrown LicenseManagerException. A non-success status goes to throwUpdateServiceSettingsError,
 * which reads the error code from the headers and body, picks the matching per-error deserializer,
 * passes the exception to setAseErrorMetadata and throws it. A success builds the response from a
 * fresh builder and never reads the payload.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.UpdateServiceSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members, so a success reads nothing from the body.
 */
internal class UpdateServiceSettingsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceSettingsResponse {
        // The error function returns Nothing, so a failure status can never fall through to
        // building a response.
        if (!call.response.status.isSuccess()) throwUpdateServiceSettingsError(context, call, payload)
        val builder = UpdateServiceSettingsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwUpdateServiceSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into a byte array, so the response is rewrapped with it. The
    // copied call carries that response to the per-error deserializers and to the metadata step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the caller still gets a LicenseManagerException, with
    // the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Codes are matched exactly. A code of "ValidationException" goes to
    // ValidationExceptionDeserializer, while any code not listed falls to a generic
    // LicenseManagerException that carries only the parsed message.
    val ex: LicenseManagerException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // This attaches metadata to whichever exception the when chose, using the parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

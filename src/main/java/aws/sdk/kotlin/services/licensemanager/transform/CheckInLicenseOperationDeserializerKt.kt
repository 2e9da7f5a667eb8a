package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwCheckInLicenseError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully once, because a stream can be consumed only once. The bytes then feed
    // both the error parser and the wrapped response.
    val payloadBytes = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payloadBytes)
    // Member deserializers get this copy so they can read the payload again.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, a generic exception is thrown with response metadata but
    // no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Unknown or missing error codes fall back to the generic service exception
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is attached to every thrown error, matched or generic.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/*
 * Turns the HTTP result of a CheckInLicense call into a CheckInLicenseResponse, or into a thrown
 * exception when the status is not a success. On success the response is built empty, and the
 * payload is not read. On failure, control passes to throwCheckInLicenseError, which parses the
 * error code from the headers and body, picks the matching exception deserializer, attaches
 * response metadata and throws. Because that function returns Nothing, the builder lines run only
 * for successful statuses.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CheckInLicenseOperationDeserializer : HttpDeserializer.NonStreaming<CheckInLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CheckInLicenseResponse {
        if (!call.response.status.isSuccess()) {
            throwCheckInLicenseError(context, call, payload)
        }

        val builder = CheckInLicenseResponse.Builder()
        return builder.build()
    }
}

internal fun throwCheckInLicenseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload. The bytes feed both the error parser and the
    // wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each exception deserializer below reads the
    // same buffered bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still ends in a LicenseManagerException, with the parse
        // failure as its cause and metadata taken from the response alone, since there are no
        // error details.
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Unknown or missing error codes fall back to the generic service exception
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Every exception leaving this path, whether matched or generic, gets the wrapped response and
    // the parsed details attached first.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

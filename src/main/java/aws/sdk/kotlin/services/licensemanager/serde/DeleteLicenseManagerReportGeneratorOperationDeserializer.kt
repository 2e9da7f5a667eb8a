/*
 * Turns the HTTP reply to a report-generator delete call into either an empty response object or a
 * thrown exception. deserialize checks the status first. On a non-success status it hands the call
 * and raw payload to throwDeleteLicenseManagerReportGeneratorError, which never returns, so the
 * builder is reached only for successful replies. The error path parses a code and message from
 * the headers and payload, picks a typed exception deserializer by that code, attaches error
 * metadata and throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseManagerReportGeneratorResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteLicenseManagerReportGeneratorResponse {
        // The error function returns Nothing, so on failure control never falls through to the
        // builder below.
        if (!call.response.status.isSuccess()) throwDeleteLicenseManagerReportGeneratorError(context, call, payload)

        // The success body is never read, so no response field is set from the payload even when
        // one is present.
        return DeleteLicenseManagerReportGeneratorResponse.Builder()
            .apply {
                correctErrors()
            }
            .build()
    }
}

internal fun throwDeleteLicenseManagerReportGeneratorError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is reattached to the response; the typed
    // deserializers get wrappedCall and the metadata step gets wrappedResponse instead of the
    // original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic LicenseManagerException wraps the parse
    // failure, gets metadata with null error details, and is thrown at once, skipping the code
    // lookup.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string: a code of "ValidationException" selects
    // ValidationExceptionDeserializer, while any unlisted or null code falls to a generic
    // LicenseManagerException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

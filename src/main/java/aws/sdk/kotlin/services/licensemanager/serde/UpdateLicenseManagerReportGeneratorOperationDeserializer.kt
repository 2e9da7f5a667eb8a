/*
 * Maps the HTTP response of an update-report-generator call either to an empty response object or
 * to a thrown exception. A success status skips the payload entirely. Any other status goes to
 * throwUpdateLicenseManagerReportGeneratorError. That function buffers the payload into a copied
 * call, reads the error code from the headers and body, and then dispatches to one of eight
 * exception deserializers or to a generic fallback.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseManagerReportGeneratorResponse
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
internal class UpdateLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLicenseManagerReportGeneratorResponse {
        // Because the throw function's type is Nothing, everything after this line runs only on
        // success.
        if (!call.response.status.isSuccess()) throwUpdateLicenseManagerReportGeneratorError(context, call, payload)
        val builder = UpdateLicenseManagerReportGeneratorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps the same six codes as the update-configuration path, plus ValidationException and
 * ResourceNotFoundException.
 */
internal fun throwUpdateLicenseManagerReportGeneratorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The headers come from the original response, and the body comes from the buffered payload
    // passed in directly.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        // wrappedCall.response is the same wrappedResponse used below, so both branches attach
        // metadata from one object.
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The declared type requires each branch to yield a LicenseManagerException, so an added code
    // must map to a subtype of it.
    val ex: LicenseManagerException = when (errorDetails.code) {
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
    // The parsed details go into the metadata here, while the parse-failure branch above passes
    // null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

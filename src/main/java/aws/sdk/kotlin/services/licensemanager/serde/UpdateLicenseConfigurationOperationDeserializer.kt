/*
 * Turns the HTTP response of an update-license-configuration call into its typed result, or into a
 * thrown service exception. On success the deserializer builds an empty response without reading
 * the payload. On failure it hands the call and the buffered bytes to
 * throwUpdateLicenseConfigurationError. That function reads the error code and picks the matching
 * exception deserializer, then attaches response metadata before it throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

class UpdateLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLicenseConfigurationResponse {
        val response = call.response
        // The throw function returns Nothing, so the builder below is reached only for a success
        // status.
        if (!response.status.isSuccess()) throwUpdateLicenseConfigurationError(context, call, payload)

        val builder = UpdateLicenseConfigurationResponse.Builder()
        return builder.build()
    }
}

/**
 * Never returns: every path ends in a throw, either from a failed parse of the error or from the
 * mapped exception.
 */
internal fun throwUpdateLicenseConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    // The body was read into payload; wrappedCall and wrappedResponse carry these bytes so each
    // deserializer below reads the buffered copy.
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parse exception becomes the cause of a generic
    // LicenseManagerException, and the metadata is set with null details because no code or
    // message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes outside the six listed fall back to a generic LicenseManagerException that carries
    // only the parsed message, so a new error type still surfaces instead of failing.
    val ex = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so the generic and the typed cases
    // both carry the response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Turns the HTTP result of a delete-license-configuration call into either an empty response or a
 * thrown exception. On a failed status, deserialize hands the call and its already-read payload to
 * throwDeleteLicenseConfigurationError. That function parses the JSON error body, picks an
 * exception type by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLicenseConfigurationResponse {
        val response = call.response
        // The error function returns Nothing, so any non-success status ends here with an
        // exception, and the line below runs only on success.
        if (!response.status.isSuccess()) throwDeleteLicenseConfigurationError(context, call, payload)

        // The output has no members, so on success the payload is never read and the response is
        // built empty.
        return DeleteLicenseConfigurationResponse.invoke { }
    }
}

internal fun throwDeleteLicenseConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read fully into payload. These bytes then feed both error parsing and the
    // wrapped response, so neither has to read the stream again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload = payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws, with the parse failure as cause and null
        // details, so the metadata carries only what the response itself gives.
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "AccessDeniedException" yields that deserializer's exception, built from
    // the wrapped call; any code not listed becomes a plain LicenseManagerException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload,
        )
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is set on the exception from every branch, the generic one included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/*
 * Turns an HTTP response for the update-license-specifications operation into a result or a thrown
 * exception. On success nothing is read from the response, so an empty response object is built.
 * Otherwise throwUpdateLicenseSpecificationsForResourceError parses the error code from the
 * headers and payload, then picks a typed exception deserializer. It attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseSpecificationsForResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLicenseSpecificationsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLicenseSpecificationsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLicenseSpecificationsForResourceResponse {
        val response = call.response
        // The error function returns Nothing, so the builder below runs only for successful
        // statuses.
        if (!response.status.isSuccess()) {
            throwUpdateLicenseSpecificationsForResourceError(context, call, payload)
        }

        val builder = UpdateLicenseSpecificationsForResourceResponse.Builder()
        return builder.build()
    }
}

internal fun throwUpdateLicenseSpecificationsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call so each error deserializer and the metadata can
    // read the body bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If error parsing fails, a generic LicenseManagerException is thrown that keeps the cause and
    // response metadata but has no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Known codes pick a typed deserializer. Any other code falls back to a generic exception that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LicenseUsageException" -> LicenseUsageExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so both typed and generic exceptions carry
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

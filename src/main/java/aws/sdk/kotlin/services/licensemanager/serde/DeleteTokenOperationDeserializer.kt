/*
 * Turns a DeleteToken HTTP response into a result or a thrown exception. On a success status the
 * payload is ignored and an empty DeleteTokenResponse is returned. Otherwise throwDeleteTokenError
 * reads the error code from the headers and JSON payload and maps it to one of the typed exception
 * deserializers, or to a generic LicenseManagerException. It then attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTokenResponse {
        // throwDeleteTokenError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwDeleteTokenError(context, call, payload)

        val builder: DeleteTokenResponse.Builder = DeleteTokenResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries a response whose body is the given payload, so each exception
    // deserializer below reads the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is kept as the cause, and the
        // metadata is attached with null error details, so no code or message from the body is
        // recorded.
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // A code not listed here, or a missing one, falls through to a generic LicenseManagerException
    // that carries only the parsed message; for example, the code "ThrottlingException" ends in
    // the else branch.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RedirectException" -> RedirectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is set on the exception from every branch, including the generic one, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteLicenseConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read fully once. These bytes then feed both error parsing and the wrapped
    // response, so neither has to read the stream again.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload = body)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as a LicenseManagerException carrying response
        // metadata, with null error details.
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Error codes not listed here fall back to a generic LicenseManagerException that keeps the
    // server's message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            wrappedCall,
        )
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached for both the known and the fallback exceptions before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

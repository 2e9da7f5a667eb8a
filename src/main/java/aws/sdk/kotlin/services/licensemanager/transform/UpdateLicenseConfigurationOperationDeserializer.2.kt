package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateLicenseConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val response = call.response
    // The body is read once; err and rawResponse carry these bytes so each deserializer below
    // reads the buffered copy.
    val responseBody = response.body.readAll()
    val rawResponse = response.withPayload(responseBody)
    val err = call.copy(response = rawResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        // An unparseable error body still raises the service's base exception, with the raw
        // response attached and no error details.
        val unknownErr = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        unknownErr.setAseErrorMetadata(rawResponse, null)
        throw unknownErr
    }

    // Codes not listed fall back to the base exception carrying only the parsed message; metadata
    // is attached below either way.
    val ex = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, err)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, err)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, err)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, err)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, err)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, err)
        else -> LicenseManagerException(errorDetails.message)
    }

    ex.setAseErrorMetadata(rawResponse, errorDetails)
    throw ex
}

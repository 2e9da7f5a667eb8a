package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConfigurationResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateLicenseConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    val response = call.response
    // The body stream is read fully once. The bytes are then reused both to find the error code
    // and, through the wrapped call, by each specific exception deserializer.
    val payload = response.body.readAll()

    // reset the payload to one that is deserializable
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause, and no error details are attached.
        LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
            throw it
        }
    }

    // Codes not listed here fall back to a generic exception with the parsed message, so every
    // branch ends in a throw.
    when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)

    }.also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw it
    }
}

internal fun deserializeCreateLicenseConfigurationOperationBody(builder: CreateLicenseConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val licenseConfigurationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val descriptor = SdkObjectDescriptor.build {
        field(licenseConfigurationArnDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        // Reads until findNextFieldIndex returns null at the end of the object. Unknown fields are
        // skipped, so extra response fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                licenseConfigurationArnDescriptor.index -> builder.licenseConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

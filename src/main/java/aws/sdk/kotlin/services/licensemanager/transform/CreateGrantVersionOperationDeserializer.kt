/*
 * Turns a failed CreateGrantVersion HTTP call into a typed exception, and fills a response builder
 * from a JSON success body. The error path reads the body once and attaches those bytes to a copy
 * of the call, so both the envelope parser and the code-specific deserializers can read them. It
 * then picks a deserializer by error code. The body path walks JSON fields by descriptor index.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionResponse
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private suspend fun throwCreateGrantVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The response body stream is read only once here. The buffered bytes are then attached to a
    // copied call, so the code-specific deserializers below read them again instead of an already
    // drained stream.
    val payload = call.response.body.readAll()
    val mappedResponse = call.response.withPayload(payload)
    val mappedCall = call.copy(response = mappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, mappedResponse, null)
        throw exception
    }

    // Codes not listed fall back to a generic LicenseManagerException with the server's message.
    // For example, a code of "ConflictException" would take the else branch.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, mappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, mappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, mappedCall)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, mappedCall)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, mappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, mappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, mappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Response metadata and parsed error details are attached before throwing. The function's
    // Nothing return type means callers never see it return normally.
    setAseErrorMetadata(exception, mappedResponse, errorDetails)
    throw exception
}

private fun deserializeCreateGrantVersionOperationBody(builder: CreateGrantVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptor indexes come from the order in which fields are registered in OBJ_DESCRIPTOR. The
    // when branches below match on those indexes.
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null once the JSON object has no more fields, which ends
            // the loop.
            when (findNextFieldIndex()) {
                GRANTARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                // Status arrives as a plain string and is mapped to GrantStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GrantStatus.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}

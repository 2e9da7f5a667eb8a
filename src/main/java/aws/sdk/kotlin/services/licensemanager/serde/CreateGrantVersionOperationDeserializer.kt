/*
 * Turns the HTTP response of CreateGrantVersion into either a CreateGrantVersionResponse or a
 * thrown exception, and deserialize checks the status first. Success bodies go to
 * deserializeCreateGrantVersionOperationBody, which reads GrantArn, Status and Version into the
 * builder. Failures go to throwCreateGrantVersionError, which reads the error code, builds the
 * matching typed exception and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionResponse
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateGrantVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateGrantVersionResponse> {
    /**
     * This is written as an if expression. The error branch has type Nothing, so only the success
     * branch can supply the returned response.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGrantVersionResponse =
        if (!call.response.status.isSuccess()) {
            throwCreateGrantVersionError(context, call, payload)
        } else {
            val builder = CreateGrantVersionResponse.Builder()
            // On success, a null payload gives a response with no fields set from the body.
            if (payload != null) {
                deserializeCreateGrantVersionOperationBody(builder, payload)
            }
            builder.build()
        }
}

internal fun throwCreateGrantVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload bytes and the call is copied around it. This way
    // the typed exception deserializers and the error metadata both work from a response that
    // carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The error code and message are taken from the response headers together with the
        // payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic LicenseManagerException that wraps the
        // cause is thrown at once. Its metadata comes from the response, with no error details.
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code selects one of seven typed deserializers. Any code not listed here becomes a
    // generic LicenseManagerException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateGrantVersionOperationBody(builder: CreateGrantVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GRANT_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
        val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(GRANT_ARN_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(VERSION_DESCRIPTOR)
            
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRANT_ARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                // Status arrives as a string and is converted with GrantStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = GrantStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

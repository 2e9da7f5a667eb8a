/*
 * Turns the HTTP response of a CreateGrant call into a CreateGrantResponse or a thrown exception.
 * deserialize checks the status code first and sends any non-success response to
 * throwCreateGrantError. That function reads an error code from the headers and payload, picks a
 * matching exception deserializer, attaches error metadata and throws. A successful payload is
 * read field by field against a fixed object descriptor into a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantResponse
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class CreateGrantOperationDeserializer : HttpDeserializer.NonStreaming<CreateGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGrantResponse {
        // throwCreateGrantError returns Nothing, so the builder code below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwCreateGrantError(context, call, payload)
        val builder = CreateGrantResponse.Builder()
        // A null payload is not an error: the builder simply keeps every field unset.
        if (payload != null) {
            deserializeCreateGrantOperationBody(builder, payload)
        }
        // Runs on every successful path, including the null-payload one, before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, either a per-code exception or a generic LicenseManagerException, and never
 * returns normally.
 */
internal fun throwCreateGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes back both the error parse and a copied call handed to the per-code
    // deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception wrapping the cause is thrown
    // instead, with response metadata but no ErrorDetails.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Dispatch is by exact code string; for example, "ValidationException" goes to
    // ValidationExceptionDeserializer. Any code not listed, including a missing one, falls back to
    // a generic LicenseManagerException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached after dispatch, so both the known exceptions and the fallback carry the
    // response and the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * findNextFieldIndex is compared against the index of each of these descriptors in the loop below.
 */
private val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GRANTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
internal fun deserializeCreateGrantOperationBody(builder: CreateGrantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Unrecognised
        // keys are skipped with skipValue, so extra response fields do not cause a failure.
        loop@while(true) {
            when (findNextFieldIndex()) {
                GRANTARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                // Status arrives as a JSON string and is mapped through GrantStatus.fromValue
                // rather than stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GrantStatus.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

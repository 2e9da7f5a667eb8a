/*
 * Turns the HTTP result of a DeleteGrant call into either a DeleteGrantResponse or a thrown
 * exception. DeleteGrantOperationDeserializer checks the status first: on failure it calls
 * throwDeleteGrantError, which never returns. On success, the buffered JSON body, if any, is read
 * by deserializeDeleteGrantOperationBody into a builder. The error path parses an error code,
 * chooses a per-code exception deserializer, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteGrantResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Non-streaming, so the body arrives already buffered as payload. A null payload skips body
 * parsing entirely and yields a response built from an untouched builder.
 */
class DeleteGrantOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGrantResponse {
        val response = call.response
        // This check must precede body parsing because error bodies are read differently. Since
        // throwDeleteGrantError returns Nothing, the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwDeleteGrantError(context, call, payload)

        val builder = DeleteGrantResponse.Builder()
        if (payload != null) deserializeDeleteGrantOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Rebuilds the response around the buffered payload and copies the call with it. wrappedCall
    // is what each per-code deserializer receives, and wrappedResponse is used for the metadata
    // step.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error body cannot be parsed at all, the thrown exception wraps the cause and gets
        // metadata with null error details.
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A null code becomes the empty string, which matches no listed name and falls to a generic
    // LicenseManagerException carrying the parsed message. For example, the code
    // "ValidationException" selects ValidationExceptionDeserializer.
    val ex = when (errorDetails.code ?: "") {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Both matched and fallback exceptions get metadata from the wrapped response plus the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order. Unknown keys are skipped, and a missing key leaves its builder
 * property untouched.
 */
private fun deserializeDeleteGrantOperationBody(builder: DeleteGrantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                GRANTARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                // Status is read as a JSON string and converted with GrantStatus.fromValue rather
                // than stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GrantStatus.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

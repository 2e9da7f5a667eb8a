/*
 * Turns a CreateLicenseVersion HTTP response into either a CreateLicenseVersionResponse or a
 * thrown exception. The deserialize method checks the status first. On success it hands the body
 * bytes to deserializeCreateLicenseVersionOperationBody, which fills a response builder field by
 * field. On failure throwCreateLicenseVersionError reads the error code, builds the matching typed
 * exception, attaches response metadata and throws it.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseVersionResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.LicenseStatus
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

internal class CreateLicenseVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseVersionResponse {
        // throwCreateLicenseVersionError returns Nothing, so the builder below is reached only for
        // a successful status.
        if (!call.response.status.isSuccess()) throwCreateLicenseVersionError(context, call, payload)
        val builder = CreateLicenseVersionResponse.Builder()
        // A null payload yields a response with every field left unset rather than an error.
        if (payload != null) {
            deserializeCreateLicenseVersionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal fun throwCreateLicenseVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers get a response rebuilt from the payload bytes so they can read the
    // payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LicenseManagerException wrapping the parse
    // failure is thrown, with metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Each listed code is decoded by its own deserializer from the rewrapped call; any code not
    // listed becomes a plain LicenseManagerException carrying only the parsed message.
    val err = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RedirectException" -> RedirectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors both
    // carry the response details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateLicenseVersionOperationBody(builder: CreateLicenseVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; findNextFieldIndex reports matches against their
    // indexes.
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are consumed in whatever order the JSON presents them; a null index marks the end
        // of the object, and unrecognised keys are skipped instead of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                // Status arrives as a plain string and is converted through
                // LicenseStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = LicenseStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

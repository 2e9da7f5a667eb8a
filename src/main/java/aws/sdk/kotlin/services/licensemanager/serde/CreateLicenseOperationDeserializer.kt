/*
 * Turns the HTTP result of the CreateLicense call into a CreateLicenseResponse, or throws a typed
 * service exception. deserialize checks the status first. On failure it hands off to
 * throwCreateLicenseError, which reads the error code and sends the payload to a deserializer
 * chosen by that code. On success the JSON body fills a builder field by field, then correctErrors
 * and build run in that order.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.LicenseStatus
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

internal class CreateLicenseOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseResponse {
        // throwCreateLicenseError returns Nothing, so the builder code below runs only for
        // successful status codes.
        if (!call.response.status.isSuccess()) throwCreateLicenseError(context, call, payload)
        val builder = CreateLicenseResponse.Builder()
        // With a null payload every field stays unset, yet correctErrors and build still run.
        if (payload != null) {
            deserializeCreateLicenseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateLicenseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload; the wrapped response and call carry those bytes so
    // the per-code deserializers below can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic LicenseManagerException wraps the
    // parse failure and is thrown at once, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes must match exactly. Any code not listed, such as a new service error, becomes a base
    // LicenseManagerException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RedirectException" -> RedirectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is set after the branch, so typed and fallback exceptions both carry the wrapped
    // response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateLicenseOperationBody(builder: CreateLicenseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    // The field descriptors are built on every call, and each field's index is assigned in the
    // order it is added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in the body do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                // Status arrives as a JSON string and is mapped through LicenseStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = LicenseStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP reply to the create-license-conversion-task call into either a response object or
 * a thrown service exception. The operation deserializer checks the status first. On failure it
 * passes the call and raw bytes to the error function, which reads the error code and picks a
 * per-code exception deserializer. On success the JSON body fills a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConversionTaskForResourceResponse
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

internal class CreateLicenseConversionTaskForResourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseConversionTaskForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseConversionTaskForResourceResponse {
        val response = call.response
        // The error function returns Nothing, so any non-success status ends here and the builder
        // below is never created.
        if (!response.status.isSuccess()) throwCreateLicenseConversionTaskForResourceError(context, call, payload)

        val builder = CreateLicenseConversionTaskForResourceResponse.Builder()
        // A missing body is not an error; the builder is still corrected and built, just without a
        // task id.
        if (payload != null) {
            deserializeCreateLicenseConversionTaskForResourceOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwCreateLicenseConversionTaskForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedResponse and wrappedCall carry the payload bytes, so the code lookup and the per-code
    // deserializer below can each read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception is thrown with response
    // metadata attached but with no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each known code gets its own exception type, read from the wrapped call. Any other code, for
    // example an empty or unrecognised one, falls back to a generic exception that carries only
    // the parsed message.
    val exception: LicenseManagerException = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so typed and fallback exceptions both carry
    // the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateLicenseConversionTaskForResourceOperationBody(builder: CreateLicenseConversionTaskForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LICENSECONVERSIONTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConversionTaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONVERSIONTASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object. Unknown keys are skipped,
            // so extra fields in the body do not stop parsing.
            when (findNextFieldIndex()) {
                LICENSECONVERSIONTASKID_DESCRIPTOR.index -> builder.licenseConversionTaskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

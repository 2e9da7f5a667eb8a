/*
 * Turns a DeleteLicense HTTP response into either a thrown exception or values on a response
 * builder. For errors, throwDeleteLicenseError reads the body once, parses the error code,
 * dispatches to a matching exception deserializer, attaches error metadata and throws. For
 * success, deserializeDeleteLicenseOperationBody walks the JSON object's fields and sets
 * DeletionDate and Status on the builder.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseDeletionStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteLicenseError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body stream is consumed here, so the bytes are rewrapped into wrappedResponse and
    // wrappedCall for the deserializers below, which read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    }catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause and metadata is
        // set from the wrapped response with no error details.
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(this, wrappedResponse, null) }
        throw err
    }
    // Codes must match exactly; any unmatched code falls back to a generic LicenseManagerException
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "RedirectException" -> RedirectExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to every exception chosen above, including the fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
internal fun deserializeDeleteLicenseOperationBody(builder: DeleteLicenseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PRIM_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionDate"))
    val PRIM_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(PRIM_DESCRIPTOR_1)
        field(PRIM_DESCRIPTOR_2)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        // findNextFieldIndex returns null once the object ends, which exits the loop; keys with no
        // descriptor are skipped, so extra fields in the response do not fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                PRIM_DESCRIPTOR_1.index -> builder.deletionDate = deserializeString()
                // Status arrives as a JSON string and is mapped to the enum through fromValue.
                PRIM_DESCRIPTOR_2.index -> builder.status = deserializeString().let { LicenseDeletionStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

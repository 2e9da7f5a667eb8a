/*
 * Holds both halves of GetLicense response handling. throwGetLicenseError reads the body of a
 * failed call and reads its error code. It then maps that code to a specific exception type,
 * attaches error metadata and throws. deserializeGetLicenseOperationBody walks the top-level JSON
 * object of a successful reply and passes the License member to deserializeLicenseDocument.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetLicenseError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here and wrapped back into a copied call. That way the per-error
    // deserializers given wrappedCall see the same bytes again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    
    // If the error envelope itself cannot be parsed, a generic LicenseManagerException is thrown
    // instead. It keeps the parse failure as its cause and carries response metadata but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also { e ->
            setAseErrorMetadata(e, wrappedResponse, null)
        }
    }
    // The parsed code selects the exception. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while any unlisted code yields a plain
    // LicenseManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen before it is thrown.
    throw ex.also { e -> setAseErrorMetadata(e, wrappedResponse, errorDetails) }
}

internal fun deserializeGetLicenseOperationBody(builder: GetLicenseResponse.Builder, payload: ByteArray) {
    val LICENSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("License"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
      field(LICENSE_DESCRIPTOR)
    }
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Field indices are read until findNextFieldIndex returns null at the end of the object.
        // Members other than License are skipped, so extra fields in the reply do not stop
        // parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                LICENSE_DESCRIPTOR.index -> builder.license = deserializeLicenseDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

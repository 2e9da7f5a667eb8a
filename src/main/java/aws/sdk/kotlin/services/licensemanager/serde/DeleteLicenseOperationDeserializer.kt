/*
 * Turns the HTTP reply to a license delete call into a DeleteLicenseResponse or a thrown
 * exception. deserialize routes any non-success status to throwDeleteLicenseError, which always
 * throws. On success it fills the builder from the JSON body through
 * deserializeDeleteLicenseOperationBody, but only when a payload exists. The error path reads a
 * code and message, maps known codes to typed exception deserializers and attaches metadata before
 * throwing. The body reader walks the JSON object field by field, setting the deletion date and
 * status and skipping any other key.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseDeletionStatus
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

class DeleteLicenseOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteLicenseResponse {
        // Because the error function returns Nothing, the builder below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteLicenseError(context, call, payload)

        return DeleteLicenseResponse.Builder()
            .apply {
                // A null payload leaves both fields unset instead of failing, and the builder is
                // still built.
                payload?.let {
                    deserializeDeleteLicenseOperationBody(this, it)
                }
                correctErrors()
            }
            .build()
    }
}

internal fun throwDeleteLicenseError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The payload bytes are reattached to the response, so the typed deserializers, which receive
    // wrappedCall, and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error yields a generic LicenseManagerException that wraps
    // the cause and carries metadata but no error details. It is thrown before any code matching.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // This code list differs from the report-generator delete: it adds RedirectException and
    // ConflictException and lacks the resource-limit and not-found codes. Any unlisted or null
    // code becomes a generic LicenseManagerException with the parsed message.
    val e = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RedirectException" -> RedirectExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> LicenseManagerException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDeleteLicenseOperationBody(builder: DeleteLicenseResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // DeletionDate is read as plain text with no date parsing here, so the builder receives the
    // string exactly as sent.
    val DELETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeletionDate"))
    // Status is declared with an enum kind but is read as a string and then converted by
    // LicenseDeletionStatus.fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null because no fields remain, and
        // keys that match neither descriptor are passed over with skipValue. For example, the body
        // {"DeletionDate":"d","Other":1} sets deletionDate to "d", skips Other, and leaves status
        // unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETIONDATE_DESCRIPTOR.index -> builder.deletionDate = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = LicenseDeletionStatus.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

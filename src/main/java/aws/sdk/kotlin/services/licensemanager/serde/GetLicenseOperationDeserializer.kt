/*
 * Turns a GetLicense HTTP response into either a GetLicenseResponse or a thrown exception. The
 * deserializer class checks the status first and, on failure, hands off to throwGetLicenseError.
 * That function never returns, so the builder code only runs for success statuses. The error
 * function reads the error code and picks a matching exception deserializer, while the body
 * function walks the JSON object and fills the response builder.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class GetLicenseOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseResponse {
        if (!call.response.status.isSuccess()) throwGetLicenseError(context, call, payload)
        with(GetLicenseResponse.Builder()) {
        // A null payload leaves the builder unfilled, but correctErrors and build still run.
        payload?.let { deserializeGetLicenseOperationBody(this, it) }
        correctErrors()
        return build()
    }
    }
}

internal fun throwGetLicenseError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
    ): Nothing {
    // The payload has already been read, so it is attached back onto the response. Every error
    // deserializer and the metadata step receive this wrapped call instead of the original.
    val wrappedPayloadResponse = call.response.withPayload(payload)
    val wrappedPayloadCall = call.copy(response = wrappedPayloadResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, a generic LicenseManagerException is thrown
        // with the parse failure as its cause; its metadata is set, but it carries no error
        // details.
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedPayloadCall.response, null)
        throw e
    }

    // Codes match by exact string. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while any code not listed here becomes a plain
    // LicenseManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        else -> LicenseManagerException(errorDetails.message)
        }

    setAseErrorMetadata(ex, wrappedPayloadResponse, errorDetails)

    throw ex
    }

internal fun deserializeGetLicenseOperationBody(builder: GetLicenseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("License"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown keys
    // are skipped, so {"License":{...},"Extra":1} sets only builder.license.
    loop@ while (true) {
    when (findNextFieldIndex()) {
    LICENSE_DESCRIPTOR.index -> builder.license = deserializeLicenseDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
    }
    }
    }
    }

/*
 * Turns the HTTP response of the ExtendLicenseConsumption operation into either a response object
 * or a thrown exception. deserialize checks the status first: a non-success status goes to
 * throwExtendLicenseConsumptionError, whose Nothing return type means no code after that call
 * runs. On success, a non-null payload is parsed by
 * deserializeExtendLicenseConsumptionOperationBody into the same builder that deserialize then
 * corrects and builds. The error path reads the error code and message, picks a modeled exception
 * deserializer by code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ExtendLicenseConsumptionResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ExtendLicenseConsumptionOperationDeserializer : HttpDeserializer.NonStreaming<ExtendLicenseConsumptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExtendLicenseConsumptionResponse {
        if (!call.response.status.isSuccess()) {
            throwExtendLicenseConsumptionError(context, call, payload)
        }
        val builder = ExtendLicenseConsumptionResponse.Builder()
        // With a null payload the response is built without reading anything, so Expiration and
        // LicenseConsumptionToken stay unset.
        if (payload != null) {
            deserializeExtendLicenseConsumptionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwExtendLicenseConsumptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the call is copied with a response that carries it,
    // and that copy is what every exception deserializer below receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the original response headers together with
        // the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic LicenseManagerException is thrown with
        // the parse failure as its cause, and its metadata is set with no error details.
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback, so
    // an unrecognized code such as "ThrottlingException" still produces a LicenseManagerException
    // carrying the parsed message and metadata.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeExtendLicenseConsumptionOperationBody(builder: ExtendLicenseConsumptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Expiration"))
    val LICENSECONSUMPTIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConsumptionToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATION_DESCRIPTOR)
        field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR)
    }
    // Only Expiration and LicenseConsumptionToken are read; other keys are skipped, and a key
    // repeated in the JSON overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPIRATION_DESCRIPTOR.index -> builder.expiration = deserializeString()
                LICENSECONSUMPTIONTOKEN_DESCRIPTOR.index -> builder.licenseConsumptionToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

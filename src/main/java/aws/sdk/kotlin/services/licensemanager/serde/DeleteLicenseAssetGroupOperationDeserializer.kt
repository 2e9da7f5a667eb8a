/*
 * Turns the HTTP response of the DeleteLicenseAssetGroup call into a response object, or throws an
 * exception. deserialize checks the status code first. On failure,
 * throwDeleteLicenseAssetGroupError parses the error code and message from the headers and
 * payload, then picks the exception deserializer that matches the code. On success, the JSON body
 * fills a builder that reads only the Status field, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseAssetGroupResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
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

class DeleteLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLicenseAssetGroupResponse {
        // The error function returns Nothing, so a non-success status always leaves by exception
        // here and the builder below only ever sees successful responses.
        if (!call.response.status.isSuccess()) throwDeleteLicenseAssetGroupError(context, call, payload)
        val builder = DeleteLicenseAssetGroupResponse.Builder()
        // A null payload leaves the builder untouched, but correctErrors and build still run on
        // it.
        if (payload != null) {
            deserializeDeleteLicenseAssetGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteLicenseAssetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload is attached to a copy of the response, so the exception deserializers and the
    // error metadata are given a call that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic LicenseManagerException wrapping the
    // parse failure is thrown instead, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A missing code becomes the empty string, which matches no branch and falls to a generic
    // exception carrying the parsed message. For example, the code "ValidationException" is routed
    // to ValidationExceptionDeserializer.
    val ex = when (errorDetails.code ?: "") {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata from the parsed error details is attached to whichever exception was chosen,
    // including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteLicenseAssetGroupOperationBody(builder: DeleteLicenseAssetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear in the JSON. Unknown keys are skipped, and
        // the loop ends when findNextFieldIndex returns null at the end of the object.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The raw Status string is passed through LicenseAssetGroupStatus.fromValue to
                // become the builder's enum value.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { LicenseAssetGroupStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

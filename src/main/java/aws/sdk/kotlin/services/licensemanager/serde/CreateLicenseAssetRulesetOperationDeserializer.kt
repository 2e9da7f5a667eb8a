/*
 * Turns the HTTP response of CreateLicenseAssetRuleset either into a response object or into a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCreateLicenseAssetRulesetError, which never returns. On success, deserialize parses the
 * optional JSON payload into a builder, reading only LicenseAssetRulesetArn, and then calls
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetRulesetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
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

class CreateLicenseAssetRulesetOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseAssetRulesetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseAssetRulesetResponse {
        val response = call.response
        // The error function's return type is Nothing, so the lines below run only for a success
        // status.
        if (!response.status.isSuccess()) throwCreateLicenseAssetRulesetError(context, call, payload)
        val builder = CreateLicenseAssetRulesetResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors is still applied before
        // build.
        if (payload != null) {
            deserializeCreateLicenseAssetRulesetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateLicenseAssetRulesetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is copied with the already-read payload attached, so that the specific exception
    // deserializers and the error metadata can use the body again.
    val wrappedPayloadResponse = call.response.withPayload(payload)
    val wrappedPayloadCall = call.copy(response = wrappedPayloadResponse)
    // If the error body cannot be parsed, a generic LicenseManagerException that wraps the cause
    // is thrown, with metadata set from the response and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedPayloadCall.response, null)
        throw baseException
    }

    // Picks the exception deserializer by the parsed error code. For example, the code
    // "ValidationException" goes to ValidationExceptionDeserializer. Any unlisted code yields a
    // generic LicenseManagerException carrying the server's message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(
            context,
            wrappedPayloadCall,
            payload,
        )
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedPayloadResponse, errorDetails)

    throw ex
}

internal fun deserializeCreateLicenseAssetRulesetOperationBody(
    builder: CreateLicenseAssetRulesetResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val LICENSEASSETRULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetRulesetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETRULESETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Any field
        // other than LicenseAssetRulesetArn is skipped instead of causing a failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LICENSEASSETRULESETARN_DESCRIPTOR.index -> builder.licenseAssetRulesetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

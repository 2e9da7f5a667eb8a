/*
 * Turns the HTTP response of UpdateLicenseAssetRuleset into a response model or a thrown
 * exception. A non-success status is handed to throwUpdateLicenseAssetRulesetError, which parses
 * the error code, picks an exception deserializer by that code and throws. A success status has
 * its body read into the builder. Unlike the private error function in the asset group
 * deserializer, this one is internal, so other code in the module can call it.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseAssetRulesetResponse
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

internal class UpdateLicenseAssetRulesetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLicenseAssetRulesetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLicenseAssetRulesetResponse {
        // Since the error function returns Nothing, building the response is reached only on
        // success.
        if (!call.response.status.isSuccess()) throwUpdateLicenseAssetRulesetError(context, call, payload)
        val builder = UpdateLicenseAssetRulesetResponse.Builder()
        // With a null payload, the builder is built with LicenseAssetRulesetArn unset.
        if (payload != null) deserializeUpdateLicenseAssetRulesetOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Both the code lookup and each per-code deserializer read the same payload bytes, and each parses
 * them from the start.
 */
internal fun throwUpdateLicenseAssetRulesetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown exception wraps the cause and gets metadata
    // with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Six codes map to their own exception deserializers; any other code, for example
    // "ThrottlingException", yields a plain LicenseManagerException with only the parsed message.
    val ex: LicenseManagerException = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata goes on after construction, so the specific and the generic exceptions both get the
    // wrapped response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only LicenseAssetRulesetArn is read from the success body; other keys are skipped, and the
 * caller builds the result.
 */
private fun deserializeUpdateLicenseAssetRulesetOperationBody(builder: UpdateLicenseAssetRulesetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSEASSETRULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetRulesetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETRULESETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSEASSETRULESETARN_DESCRIPTOR.index -> builder.licenseAssetRulesetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

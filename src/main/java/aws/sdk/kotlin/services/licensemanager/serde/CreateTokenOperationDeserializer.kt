/*
 * Converts the HTTP response of CreateToken into a CreateTokenResponse or a thrown exception. On a
 * non-success status, control goes to throwCreateTokenError, which parses the error code, picks a
 * typed exception deserializer and attaches metadata. Otherwise
 * deserializeCreateTokenOperationBody fills Token, TokenId and TokenType from the JSON body, and
 * the builder is finalized with correctErrors.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.TokenType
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

internal class CreateTokenOperationDeserializer : HttpDeserializer.NonStreaming<CreateTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTokenResponse {
        // throwCreateTokenError returns Nothing, so the code below runs only for success
        // responses.
        if (!call.response.status.isSuccess()) throwCreateTokenError(context, call, payload)
        val builder = CreateTokenResponse.Builder()
        // With no payload the builder is still finalized and built, just without any fields from
        // the body.
        if (payload != null) {
            deserializeCreateTokenOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the payload bytes so that the exception
    // deserializers and the error metadata share them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error details is thrown at once as a generic
        // LicenseManagerException. The cause is attached, and its metadata carries no error
        // details.
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes are recognized here. A code with no branch, such as
    // ResourceLimitExceededException, ends up as a generic LicenseManagerException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateTokenOperationBody(builder: CreateTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Token"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenId"))
    val TOKENTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TokenType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
        field(TOKENTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                TOKENID_DESCRIPTOR.index -> builder.tokenId = deserializeString()
                // TokenType is read as a string and converted with TokenType.fromValue.
                TOKENTYPE_DESCRIPTOR.index -> builder.tokenType = TokenType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

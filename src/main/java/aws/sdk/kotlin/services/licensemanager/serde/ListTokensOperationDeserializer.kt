/*
 * Turns the HTTP response of a ListTokens call into a ListTokensResponse, or throws a service
 * exception. deserialize checks the status first. A failing status goes to throwListTokensError,
 * which never returns: it reads the error code from the body and headers, then hands the same
 * payload to the deserializer for that code. A successful body is read field by field into a
 * builder, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListTokensResponse
import aws.sdk.kotlin.services.licensemanager.model.TokenData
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTokensOperationDeserializer : HttpDeserializer.NonStreaming<ListTokensResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTokensResponse {
        // Because throwListTokensError returns Nothing, a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListTokensError(context, call, payload)
        val builder = ListTokensResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListTokensOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTokensError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The same payload bytes serve both the error-code parse and the per-type deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    // Type-specific deserializers get a call whose response carries the payload as its body.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the cause is wrapped in a generic
    // LicenseManagerException. Its metadata is set with null error details, so no code or message
    // from the body is attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // Any code not listed below produces a plain LicenseManagerException that carries only the
    // parsed message.
    val exception = when (errorDetails.code) {
     "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
       "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
       "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
       "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
       "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> LicenseManagerException(errorDetails.message)    }
    // Metadata is attached to whichever exception was chosen, the specific types included.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListTokensOperationBody(builder: ListTokensResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indices come from the order of the field calls in OBJ_DESCRIPTOR, and
    // findNextFieldIndex matches against those indices.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tokens"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TOKENS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them, until findNextFieldIndex returns
        // null. Unknown fields are skipped, so extra keys in the response do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each Tokens entry replaces the list completely. For example, [a, null, b] yields
                // a list of two elements, a and b.
                TOKENS_DESCRIPTOR.index -> builder.tokens = buildList<TokenData> {
                    deserializer.deserializeList(TOKENS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // null elements are consumed but not added to the list
                            val el0 = if (nextHasValue()) { deserializeTokenDataDocument(deserializer) } else { deserializeNull(); null }
                            if (el0 != null) add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

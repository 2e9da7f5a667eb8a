/*
 * Turns the HTTP reply of the list-distributed-grants call into a response or a thrown exception.
 * A failed status is routed to throwListDistributedGrantsError, which always throws. A successful
 * body is parsed field by field into a builder, which is then corrected and built. The error path
 * recognizes seven specific codes, including resource-limit and validation errors, and uses a
 * generic LicenseManagerException for every other code.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Grant
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListDistributedGrantsResponse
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

class ListDistributedGrantsOperationDeserializer : HttpDeserializer.NonStreaming<ListDistributedGrantsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDistributedGrantsResponse {
        val response = call.response
        // Control never passes this call on a failed status, since throwListDistributedGrantsError
        // returns Nothing.
        if (!response.status.isSuccess()) throwListDistributedGrantsError(context, call, payload)
        
        val builder = ListDistributedGrantsResponse.Builder()
        // With no payload the builder keeps all fields unset, then goes through correction and
        // build as usual.
        if (payload != null) {
            deserializeListDistributedGrantsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDistributedGrantsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error reply still surfaces as a LicenseManagerException, with the parse
    // failure as its cause and metadata taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code builds its exception from the wrapped call, which carries the body; any
    // other code gives a generic exception with only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListDistributedGrantsOperationBody(builder: ListDistributedGrantsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Grants"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Keys are taken in payload order until findNextFieldIndex returns null at the object's end;
    // keys other than Grants and NextToken are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda builds and returns the list, which becomes builder.grants; an empty
                // array still yields an empty, non-null list.
                GRANTS_DESCRIPTOR.index -> builder.grants =
                    deserializer.deserializeList(GRANTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Grant>()
                        while (hasNextElement()) {
                            // Null elements are read past with deserializeNull and not added, so
                            // [g1, null, g2] gives two grants.
                            if (nextHasValue()) {
                                col0.add(deserializeGrantDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

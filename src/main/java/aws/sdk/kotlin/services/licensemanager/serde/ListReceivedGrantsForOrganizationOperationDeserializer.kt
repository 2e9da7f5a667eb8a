/*
 * Turns the HTTP response of the list-received-grants-for-organization call into either a response
 * object or a thrown exception. deserialize checks the status first: a non-success status goes to
 * the error function, which never returns. A success body is read field by field into a builder,
 * and the builder is finished with correctErrors and build. On the error path, the error code
 * picks one of seven specific exception deserializers, or a generic LicenseManagerException, and
 * error metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Grant
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListReceivedGrantsForOrganizationResponse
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

internal class ListReceivedGrantsForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListReceivedGrantsForOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReceivedGrantsForOrganizationResponse {
        // The error function's return type is Nothing, so a failed status never reaches the
        // builder code below.
        if (!call.response.status.isSuccess()) throwListReceivedGrantsForOrganizationError(context, call, payload)
        val builder = ListReceivedGrantsForOrganizationResponse.Builder()
        // With a null payload the builder keeps its defaults, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListReceivedGrantsForOrganizationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReceivedGrantsForOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error-code parse and the specific exception deserializer share the same payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic LicenseManagerException is thrown
    // instead. It keeps the parse failure as its cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { e -> setAseErrorMetadata(e, wrappedResponse, null) }
    }

    // Codes must match exactly. An unknown code yields null, which falls back to a generic
    // LicenseManagerException carrying the parsed message.
    val deserializer = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer()
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer()
        "ServerInternalException" -> ServerInternalExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
        "AuthorizationException" -> AuthorizationExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        else -> null
    }

    // Pass the wrapped call, not the original: it carries the payload as its body.
    val e = deserializer?.deserialize(context, wrappedCall, payload) ?: LicenseManagerException(errorDetails.message)
    // Metadata is attached whether the exception came from a specific deserializer or from the
    // fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the JSON object in whatever order its fields appear. Fields other than Grants and
 * NextToken are skipped, and the loop ends when findNextFieldIndex returns null at the end of the
 * object.
 */
internal fun deserializeListReceivedGrantsForOrganizationOperationBody(builder: ListReceivedGrantsForOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Grants"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRANTS_DESCRIPTOR.index -> {
                    builder.grants = deserializer.deserializeList(GRANTS_DESCRIPTOR) {
                        val col0 = ArrayList<Grant>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped rather than added, so
                            // [g1, null, g2] yields a list of two grants.
                            val el0 = if (nextHasValue()) {
                                deserializeGrantDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // NextToken is copied as-is into the builder; it stays unset if absent from the
                // body.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

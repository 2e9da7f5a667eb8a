/*
 * Turns the HTTP response of the ListFailuresForLicenseConfigurationOperations call into a
 * response object, or throws an exception. deserialize checks the status first. On a non-success
 * status it hands control to throwListFailuresForLicenseConfigurationOperationsError, which
 * returns Nothing, so the builder is never touched on failure. On success,
 * deserializeListFailuresForLicenseConfigurationOperationsOperationBody reads the JSON body, if
 * any, field by field into the response builder. The builder is then corrected and built. The
 * error path and the body path share only the payload bytes the caller already read.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.LicenseOperationFailure
import aws.sdk.kotlin.services.licensemanager.model.ListFailuresForLicenseConfigurationOperationsResponse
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

class ListFailuresForLicenseConfigurationOperationsOperationDeserializer : HttpDeserializer.NonStreaming<ListFailuresForLicenseConfigurationOperationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFailuresForLicenseConfigurationOperationsResponse {
        // The status is checked before any body parsing, so an error body is never read as the
        // result shape.
        if (!call.response.status.isSuccess()) throwListFailuresForLicenseConfigurationOperationsError(context, call, payload)
        val builder = ListFailuresForLicenseConfigurationOperationsResponse.Builder()
        // With a null payload no field is set on the builder, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeListFailuresForLicenseConfigurationOperationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the modeled exception that the error code names, or a LicenseManagerException for
 * any other code.
 */
internal fun throwListFailuresForLicenseConfigurationOperationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt around them. Each
    // exception deserializer below gets wrappedCall, so it can read the same body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If no error code can be parsed from the body, a generic LicenseManagerException is thrown
    // instead. It carries the parse failure as its cause, and its metadata comes from the response
    // with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code selects one of five modeled exceptions. A null or unlisted code, such as
    // "SomethingElse", falls through to a generic LicenseManagerException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled and generic exceptions both
    // carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFailuresForLicenseConfigurationOperationsOperationBody(builder: ListFailuresForLicenseConfigurationOperationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and their JSON names must match the keys in the
    // response body exactly.
    val LICENSEOPERATIONFAILURELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseOperationFailureList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEOPERATIONFAILURELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields do not fail parsing. A key that appears twice
        // overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSEOPERATIONFAILURELIST_DESCRIPTOR.index -> builder.licenseOperationFailureList =
                    deserializer.deserializeList(LICENSEOPERATIONFAILURELIST_DESCRIPTOR) {
                        val col0 = mutableListOf<LicenseOperationFailure>()
                        // Each element is read by deserializeLicenseOperationFailureDocument from
                        // the same deserializer. For [a, null, b] the result is [a, b], because
                        // continue skips the add for the null.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeLicenseOperationFailureDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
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

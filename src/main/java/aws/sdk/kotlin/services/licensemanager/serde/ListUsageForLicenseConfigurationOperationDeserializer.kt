/*
 * Turns the HTTP response of the list-usage-for-license-configuration call into either a response
 * object or a thrown exception. deserialize checks the status first, and any non-success status
 * goes to the error function, which never returns. A successful body is read field by field into a
 * builder that deserialize creates for each call. The builder is then corrected and built. On the
 * error path, the error code is read from the headers and payload, a matching exception
 * deserializer is chosen, error metadata is attached, and the exception is thrown.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConfigurationUsage
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListUsageForLicenseConfigurationResponse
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

/**
 * Has no fields, so one instance can serve any number of calls: all parsed state lives in the
 * builder made inside deserialize.
 */
internal class ListUsageForLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<ListUsageForLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUsageForLicenseConfigurationResponse {
        // The error function returns Nothing, so code past this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListUsageForLicenseConfigurationError(context, call, payload)
        val builder = ListUsageForLicenseConfigurationResponse.Builder()
        // With a null payload no body field is read, and the builder keeps whatever values it
        // started with.
        if (payload != null) {
            deserializeListUsageForLicenseConfigurationOperationBody(builder, payload)
        }
        // Runs after the body is read and before build, so it acts on the parsed state.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw: either the parse-failure exception or the exception matched to the
 * error code.
 */
internal fun throwListUsageForLicenseConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read into payload, so every later reader gets the wrapped response built from
    // these same buffered bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body is reported as a generic service exception
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The error code must match exactly. For example, "AccessDeniedException" selects its own
    // deserializer, while an unlisted code such as "ThrottlingException" falls through to a base
    // exception that carries only the message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached here for every branch, including the generic fallback, and this path
    // passes the parsed details; the parse-failure path passes null instead.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are built afresh on every call, and the index matched in the loop below is
 * assigned when each descriptor is added to OBJ_DESCRIPTOR.
 */
internal fun deserializeListUsageForLicenseConfigurationOperationBody(builder: ListUsageForLicenseConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSECONFIGURATIONUSAGELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationUsageList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONUSAGELIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can arrive in any order; the loop keeps reading until findNextFieldIndex reports
        // the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSECONFIGURATIONUSAGELIST_DESCRIPTOR.index -> builder.licenseConfigurationUsageList =
                    deserializer.deserializeList(LICENSECONFIGURATIONUSAGELIST_DESCRIPTOR) {
                        // A JSON array that is present but empty gives an empty list, not null.
                        val col0 = mutableListOf<LicenseConfigurationUsage>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeLicenseConfigurationUsageDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The request serializer sends a NextToken field with the same name, so a token
                // read here can be supplied in a following request.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null marks the end of the object; any key that matches no descriptor goes to the
                // next branch and is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

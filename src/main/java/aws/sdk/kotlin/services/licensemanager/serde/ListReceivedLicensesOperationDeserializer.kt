/*
 * Turns the HTTP reply of the ListReceivedLicenses call into either a response object or a thrown
 * exception. deserialize checks the status first. A failed status goes to
 * throwListReceivedLicensesError, which always throws. On success, the body bytes go to
 * deserializeListReceivedLicensesOperationBody, which fills a shared builder one field at a time
 * before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GrantedLicense
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListReceivedLicensesResponse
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

internal class ListReceivedLicensesOperationDeserializer : HttpDeserializer.NonStreaming<ListReceivedLicensesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReceivedLicensesResponse {
        // throwListReceivedLicensesError returns Nothing, so for any non-success status no builder
        // is created and nothing after this line runs.
        if (!call.response.status.isSuccess()) throwListReceivedLicensesError(context, call, payload)
        val builder = ListReceivedLicensesResponse.Builder()
        // With a null payload every field stays unset, but correctErrors and build still run on
        // the empty builder.
        if (payload != null) {
            deserializeListReceivedLicensesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReceivedLicensesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the rest of this function and the specific
    // deserializers use the wrapped response that carries the buffered bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // LicenseManagerException, which is thrown with null error details before any code lookup
    // happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // The parsed error code picks a specific deserializer; for example, "ValidationException" goes
    // to ValidationExceptionDeserializer. Any unlisted code falls back to a generic
    // LicenseManagerException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback, and
    // only then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListReceivedLicensesOperationBody(builder: ListReceivedLicensesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // The when below matches field indices against these descriptors, so each name must also be
    // registered in OBJ_DESCRIPTOR to be recognised.
    val LICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Licenses"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop. Keys not
        // in the descriptor reach else and are skipped rather than failing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                LICENSES_DESCRIPTOR.index -> {
                    // A fresh list is built and assigned whole. An empty JSON array gives an empty
                    // list rather than null, and a repeated Licenses key replaces the earlier
                    // list.
                    val col0 = mutableListOf<GrantedLicense>()
                    deserializer.deserializeList(LICENSES_DESCRIPTOR) {
                    while (hasNextElement()) {
                    // null elements are consumed and dropped
                    val el0 = if (nextHasValue()) {
                    deserializeGrantedLicenseDocument(deserializer)
                    } else { deserializeNull(); null }
                    // For example, the elements [A, null, B] produce a list of two licenses, A and
                    // B.
                    if (el0 != null) {
                    col0.add(el0)
                    }
                    }
                    }
                    builder.licenses = col0
                }
                // If the NextToken key appears more than once, the last value read is kept.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

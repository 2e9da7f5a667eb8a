/*
 * Turns the HTTP response of the ListReceivedLicensesForOrganization operation into either a
 * response object or a thrown exception. The deserialize method checks the status first. A
 * non-success status goes to the error function, which reads the error code from the headers and
 * body and hands off to the matching per-error deserializer. A success status sends the body to
 * the JSON reader, which fills the builder's licenses and nextToken before it is corrected and
 * built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GrantedLicense
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListReceivedLicensesForOrganizationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class ListReceivedLicensesForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListReceivedLicensesForOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReceivedLicensesForOrganizationResponse {
        // The error function returns Nothing, so for a non-success status no builder is ever made.
        if (!call.response.status.isSuccess()) throwListReceivedLicensesForOrganizationError(context, call, payload)
        val builder = ListReceivedLicensesForOrganizationResponse.Builder()
        // When the payload is null, parsing is skipped and the builder keeps its defaults.
        if (payload != null) {
            deserializeListReceivedLicensesForOrganizationOperationBody(builder, payload)
        }
        // correctErrors runs after parsing, so it sees any fields already set from the body.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReceivedLicensesForOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, and wrappedResponse carries those bytes for each
    // error deserializer and for the metadata below.
    val wrappedResponse = call.response.withPayload(payload)
    // If the code and message can't be parsed, a generic LicenseManagerException wraps the cause,
    // and its metadata gets null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // A missing code becomes "Unknown", which matches no branch and falls to a generic exception
    // carrying the parsed message. Each known code gets a call copy whose response holds the
    // already-read payload.
    val e = when (errorDetails.code ?: "Unknown") {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Every branch's exception gets the response and the parsed error details attached before it
    // is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Key order in the JSON object doesn't matter, because the loop dispatches on each key's
 * descriptor index.
 */
internal fun deserializeListReceivedLicensesForOrganizationOperationBody(builder: ListReceivedLicensesForOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The serial names must match the wire keys exactly, since a misspelled name would send that
    // key to skipValue.
    val LICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Licenses"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and any unknown key's
            // value is skipped, so extra fields don't stop parsing.
            when (findNextFieldIndex()) {
                LICENSES_DESCRIPTOR.index -> builder.licenses =
                    deserializer.deserializeList(LICENSES_DESCRIPTOR) {
                        // For example, [a, null, b] yields a list of two licenses.
                        val col0 = mutableListOf<GrantedLicense>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeGrantedLicenseDocument(deserializer) } else { deserializeNull(); continue }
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

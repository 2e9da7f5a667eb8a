/*
 * Turns a ListLicenseManagerReportGenerators HTTP response into either a thrown exception or a
 * filled response builder. The error path reads the whole body once, takes the error code from it
 * and hands a call holding those bytes to the deserializer chosen for that code. The success path
 * walks the JSON object field by field and copies NextToken and the ReportGenerators list into the
 * builder. Neither function keeps state between calls.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseManagerReportGeneratorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Return type Nothing means every path ends in a throw, whether the body parses or not.
 */
private suspend fun throwListLicenseManagerReportGeneratorsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can only be read once, so the bytes are captured here and re-attached
    // through withPayload, letting the per-code deserializers read the body again from
    // wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val genericException = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(genericException, wrappedResponse, null)
        throw genericException
    }

    val errorLocation = errorDetails.code
    // Eight known codes each map to their own deserializer; any other code, such as a new service
    // error, becomes a base LicenseManagerException carrying only the parsed message.
    val exception = when (errorLocation) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is attached to every exception built by
    // the switch above before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fields missing from the payload leave the builder's existing values unchanged.
 */
private fun deserializeListLicenseManagerReportGeneratorsOperationBody(builder: ListLicenseManagerReportGeneratorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REPORTGENERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReportGenerators"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTGENERATORS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop; unrecognised
    // keys are skipped so that extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REPORTGENERATORS_DESCRIPTOR.index -> builder.reportGenerators = deserializer.deserializeList(REPORTGENERATORS_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // Null entries are consumed but not added, so a JSON array of [a,
                            // null, b] yields a two-element list.
                            if (nextHasValue()) {
                                add(deserializeReportGeneratorDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

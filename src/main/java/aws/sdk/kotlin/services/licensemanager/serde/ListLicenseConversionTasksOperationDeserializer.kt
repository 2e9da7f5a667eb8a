/*
 * Reads the HTTP response of a ListLicenseConversionTasks call into a
 * ListLicenseConversionTasksResponse, or throws a typed LicenseManagerException. The deserializer
 * class checks the status first. A non-success status goes to
 * throwListLicenseConversionTasksError, which never returns. A success goes to
 * deserializeListLicenseConversionTasksOperationBody, which fills the builder. On the error path,
 * an error code is parsed from the headers and payload, and that code picks the exception
 * deserializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionTask
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConversionTasksResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class ListLicenseConversionTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseConversionTasksResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConversionTasksResponse {
        val response = call.response
        // Because the throw function returns Nothing, a non-success response ends here and its
        // body is never parsed as a normal response.
        if (!response.status.isSuccess()) throwListLicenseConversionTasksError(context, call, payload)

        val builder = ListLicenseConversionTasksResponse.Builder()
        // A null payload leaves every builder member unset, and correctErrors and build still run
        // on the empty builder.
        if (payload != null) {
            deserializeListLicenseConversionTasksOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, and metadata from the wrapped response is attached to whichever exception is
 * chosen before it leaves.
 */
internal fun throwListLicenseConversionTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-wrapped; each specific deserializer reads it instead of an
    // already-consumed stream.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // The error body itself could not be parsed; report it without error details
        val ex = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", e)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }
    // Codes must match exactly, so "RateLimitExceededException" gets its own deserializer, while
    // any code not listed here falls back to a plain LicenseManagerException with only
    // errorDetails.message.
    val ex: LicenseManagerException = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys are read in whatever order the JSON has them. findNextFieldIndex maps each key to a
 * descriptor index and returns null at the end of the object. Unknown keys are skipped, so extra
 * fields do not fail the parse.
 */
internal fun deserializeListLicenseConversionTasksOperationBody(builder: ListLicenseConversionTasksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSECONVERSIONTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConversionTasks"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONVERSIONTASKS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSECONVERSIONTASKS_DESCRIPTOR.index -> {
                    // The list is built locally and assigned once it is complete, so a key with an
                    // empty array yields an empty list rather than null.
                    val col0 = mutableListOf<LicenseConversionTask>()
                    deserializer.deserializeList(LICENSECONVERSIONTASKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so [null, {task}] gives
                            // a list with one element.
                            if (nextHasValue()) {
                                val el0 = deserializeLicenseConversionTaskDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // A key that appears twice replaces the earlier list, because each assignment
                    // overwrites the builder member.
                    builder.licenseConversionTasks = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

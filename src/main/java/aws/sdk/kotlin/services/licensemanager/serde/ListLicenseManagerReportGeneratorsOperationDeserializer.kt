/*
 * Turns the HTTP response of the report-generator listing call into a
 * ListLicenseManagerReportGeneratorsResponse, or throws a modeled exception. deserialize checks
 * the status first and hands any non-success call to the error helper, which can only exit by
 * throwing. On success, the body bytes, if present, are read into a response builder one JSON
 * field at a time. correctErrors then runs on that builder before build. The builder is the only
 * state that deserialize and the body reader share.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseManagerReportGeneratorsResponse
import aws.sdk.kotlin.services.licensemanager.model.ReportGenerator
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

internal class ListLicenseManagerReportGeneratorsOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseManagerReportGeneratorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseManagerReportGeneratorsResponse {
        val response = call.response
        // The error helper returns Nothing, so for a non-success status none of the builder code
        // below runs.
        if (!response.status.isSuccess()) throwListLicenseManagerReportGeneratorsError(context, call, payload)
        val builder = ListLicenseManagerReportGeneratorsResponse.Builder()
        // With no payload, every builder field stays unset, but a response is still built and
        // returned.
        if (payload != null) {
            deserializeListLicenseManagerReportGeneratorsOperationBody(builder, payload)
        }
        // correctErrors runs on whatever the body set, including the case where there was no body
        // at all.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the error body for a code, picks the matching exception deserializer and throws what it
 * returns, with error metadata attached.
 */
private fun throwListLicenseManagerReportGeneratorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed, so the response is rebuilt around it for the error deserializers
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed at all, the helper throws a generic
    // LicenseManagerException that wraps the cause, with metadata taken from the response and no
    // error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched by exact string against eight known names. Each specific deserializer
    // gets wrappedCall, whose response carries the payload again. Any other code becomes a generic
    // LicenseManagerException with the parsed message.
    val exception = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is attached from wrappedResponse and the parsed details in both the specific and
    // the generic case.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeListLicenseManagerReportGeneratorsOperationBody(builder: ListLicenseManagerReportGeneratorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REPORTGENERATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReportGenerators"))
    // findNextFieldIndex reports each field by the index this descriptor assigns to it, and the
    // when branches below compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTGENERATORS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. A null index means the object has
        // ended, and keys not listed here are passed over with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REPORTGENERATORS_DESCRIPTOR.index -> builder.reportGenerators = deserializer.deserializeList(REPORTGENERATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReportGenerator>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then skipped by continue, so ["a",
                        // null, "b"] yields a list of two report generators.
                        val el0 = if (nextHasValue()) { deserializeReportGeneratorDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the GetLicenseConversionTask operation into a
 * GetLicenseConversionTaskResponse, or into a thrown exception when the status is not a success.
 * The deserializer class checks the status first and sends failures to
 * throwGetLicenseConversionTaskError. That function reads the JSON error code and picks a matching
 * exception deserializer. Successful payloads go to
 * deserializeGetLicenseConversionTaskOperationBody, which walks the JSON object key by key and
 * fills the builder that the class then builds.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConversionTaskResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionTaskStatus
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no state; each call makes its own builder, so one instance can serve any number of
 * responses.
 */
class GetLicenseConversionTaskOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseConversionTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseConversionTaskResponse {
        // throwGetLicenseConversionTaskError returns Nothing, so for a non-success status control
        // never reaches the builder below.
        if (!call.response.status.isSuccess()) throwGetLicenseConversionTaskError(context, call, payload)
        val builder = GetLicenseConversionTaskResponse.Builder()
        // A null payload skips body parsing and yields a response with every field left unset, not
        // an error.
        payload?.let { deserializeGetLicenseConversionTaskOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun throwGetLicenseConversionTaskError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body bytes were already read into payload; withPayload rebuilds the response around
    // those bytes so the per-code exception deserializers and the metadata step can read the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, the parse failure becomes the cause of a
    // generic LicenseManagerException, which still gets response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Each branch only builds an exception and does not throw it. Known codes map to their own
    // exception deserializers, and any unmatched code falls back to a generic
    // LicenseManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch, the fallback included, carries the
    // response and errorDetails.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeGetLicenseConversionTaskOperationBody(builder: GetLicenseConversionTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. Their JSON names must match the body's keys exactly,
    // since findNextFieldIndex matches keys against them.
    val DESTINATIONLICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationLicenseContext"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val LICENSECONVERSIONTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConversionTaskId"))
    val LICENSECONVERSIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LicenseConversionTime"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val SOURCELICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceLicenseContext"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Only fields registered here are recognized; a key with no registered descriptor would reach
    // the else branch and be skipped.
    val objDescriptor = SdkObjectDescriptor.build {
            field(DESTINATIONLICENSECONTEXT_DESCRIPTOR)
            field(ENDTIME_DESCRIPTOR)
            field(LICENSECONVERSIONTASKID_DESCRIPTOR)
            field(LICENSECONVERSIONTIME_DESCRIPTOR)
            field(RESOURCEARN_DESCRIPTOR)
            field(SOURCELICENSECONTEXT_DESCRIPTOR)
            field(STARTTIME_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(STATUSMESSAGE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next known key, null at the end of the
            // object, and another value for unknown keys. For example,
            // {"LicenseConversionTaskId":"t","Extra":1} sets the id, skips Extra, then breaks.
            when (findNextFieldIndex()) {
                // The nested context deserializer shares this JsonDeserializer, so it must consume
                // exactly the nested object for the loop to resume at the next key.
                DESTINATIONLICENSECONTEXT_DESCRIPTOR.index -> builder.destinationLicenseContext = deserializeLicenseConversionContextDocument(deserializer)
                // Read as epoch seconds, so a JSON number such as 1.5 becomes the instant one and
                // a half seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LICENSECONVERSIONTASKID_DESCRIPTOR.index -> builder.licenseConversionTaskId = deserializeString()
                LICENSECONVERSIONTIME_DESCRIPTOR.index -> builder.licenseConversionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                SOURCELICENSECONTEXT_DESCRIPTOR.index -> builder.sourceLicenseContext = deserializeLicenseConversionContextDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = LicenseConversionTaskStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // null marks the end of the object; without this break the loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

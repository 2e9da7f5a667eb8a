/*
 * Turns the HTTP response for CreateLicenseAssetGroup into either a
 * CreateLicenseAssetGroupResponse or a thrown LicenseManagerException. deserialize checks the
 * status first. A non-success status goes to throwCreateLicenseAssetGroupError, which never
 * returns, so the body parser only ever sees success payloads. The error path reads an error code
 * from the headers and payload and picks a matching exception deserializer. The success path reads
 * the two known JSON keys into the builder and skips any others.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetGroupResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseAssetGroupResponse {
        val response = call.response
        // The call returns Nothing, so code below runs only for a success status.
        if (!response.status.isSuccess()) throwCreateLicenseAssetGroupError(context, call, payload)

        val builder = CreateLicenseAssetGroupResponse.Builder()
                    // A null payload leaves every builder field unset, but a response is still
                    // built.
                    if (payload != null) deserializeCreateLicenseAssetGroupOperationBody(builder, payload)
        
        // This runs after parsing, so it sees whatever values the body supplied.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateLicenseAssetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // metadata step can read the bytes already consumed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception is thrown with the parse failure as
    // its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The error code picks the exception type, and a code not listed here falls back to the base
    // exception carrying only the server's message.
    val ex: LicenseManagerException = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is set on the exception whichever branch built it, and only then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateLicenseAssetGroupOperationBody(builder: CreateLicenseAssetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSEASSETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetGroupArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETGROUPARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive, and findNextFieldIndex returns null at
        // the end of the object. For example, {"Status":"s","Other":1,"LicenseAssetGroupArn":"a"}
        // sets status to "s", skips Other and sets the ARN to "a".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LICENSEASSETGROUPARN_DESCRIPTOR.index -> builder.licenseAssetGroupArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns an AcceptGrant HTTP response into either an AcceptGrantResponse or a thrown exception.
 * deserialize checks the status first and, on failure, hands off to throwAcceptGrantError, which
 * never returns. That function parses the error code from the headers and payload and picks the
 * matching exception deserializer. On success, deserializeAcceptGrantOperationBody fills a builder
 * from the JSON body, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AcceptGrantResponse
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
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

internal class AcceptGrantOperationDeserializer : HttpDeserializer.NonStreaming<AcceptGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcceptGrantResponse {
        val response = call.response
        // throwAcceptGrantError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwAcceptGrantError(context, call, payload)
        val builder = AcceptGrantResponse.Builder()
        
        // With a null payload no field is set, but the builder is still corrected and built.
        if (payload != null) {
            deserializeAcceptGrantOperationBody(builder, payload)
        }
        
        // This runs after body parsing so it acts on whichever fields the JSON actually supplied.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwAcceptGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is reattached to the response and the call is copied.
    // This lets the per-code deserializers and the error metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error itself cannot be parsed, a generic LicenseManagerException wrapping the parse
    // failure is thrown, and its metadata gets no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed, such as "ThrottlingException", falls to else and becomes a generic
    // LicenseManagerException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the response that carries the
    // payload.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeAcceptGrantOperationBody(builder: AcceptGrantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the end of the object. Unrecognised keys are skipped rather than failing the
        // parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRANTARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                // Status arrives as a JSON string and is mapped to a GrantStatus through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GrantStatus.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the create license configuration call into a
 * CreateLicenseConfigurationResponse, or throws. deserialize first checks the status. A failed
 * call goes to throwCreateLicenseConfigurationError, which reads the error code from the payload
 * and picks an exception deserializer by that code. A successful call has its body read by
 * deserializeCreateLicenseConfigurationOperationBody into a builder, which is then built. The same
 * payload byte array is read both to find the error code and by the chosen exception deserializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseConfigurationResponse {
        // throwCreateLicenseConfigurationError returns Nothing, so the success path below runs
        // only for successful statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateLicenseConfigurationError(context, call, payload)
        }

        val builder = CreateLicenseConfigurationResponse.Builder()

        // With a null payload the builder is built with no fields set, so licenseConfigurationArn
        // stays unset.
        if (payload != null) {
            deserializeCreateLicenseConfigurationOperationBody(builder, payload)
        }

        // correctErrors runs on every successful response, whether or not a payload was read.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwCreateLicenseConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response
    // The body was read fully into payload. The bytes are then reused both to find the error code
    // and, through the wrapped call, by each specific exception deserializer.

    // reset the payload to one that is deserializable
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic LicenseManagerException is thrown with
    // the parse failure as its cause, and metadata is attached with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly. For example, "AccessDeniedException" goes to
    // AccessDeniedExceptionDeserializer. Any code not listed, including a missing one, yields a
    // plain LicenseManagerException carrying the parsed message.
    when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)

    }.also {
        // Metadata is attached to whichever exception was chosen before it is thrown, so every
        // branch ends in a throw.
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
        throw it
    }
}

/**
 * The payload must hold a JSON object. Keys other than LicenseConfigurationArn are skipped, so
 * extra fields in the response do not cause an error.
 */
internal fun deserializeCreateLicenseConfigurationOperationBody(builder: CreateLicenseConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val licenseConfigurationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val descriptor = SdkObjectDescriptor.build {
        field(licenseConfigurationArnDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        // findNextFieldIndex returns null once the object's fields are used up, which ends the
        // loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                licenseConfigurationArnDescriptor.index -> builder.licenseConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

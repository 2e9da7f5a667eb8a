/*
 * Turns the HTTP reply to a create-report-generator call into either a
 * CreateLicenseManagerReportGeneratorResponse or a thrown LicenseManagerException. The deserialize
 * method checks the status first and passes any failure to
 * throwCreateLicenseManagerReportGeneratorError. That function parses the error code from the same
 * payload bytes and picks a modeled exception deserializer for it. On success,
 * deserializeCreateLicenseManagerReportGeneratorOperationBody fills a shared builder from the JSON
 * body before correctErrors and build run.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseManagerReportGeneratorResponse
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

internal class CreateLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseManagerReportGeneratorResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwCreateLicenseManagerReportGeneratorError(context, call, payload)
        val builder = CreateLicenseManagerReportGeneratorResponse.Builder()
        // With no payload, the builder is built without any field read from a body.
        if (payload != null) {
            deserializeCreateLicenseManagerReportGeneratorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateLicenseManagerReportGeneratorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reused for both error-code parsing and the modeled exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    // The modeled exception deserializer gets this copy, so it can read the same bytes that were
    // already used for the error code.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LicenseManagerException is thrown with the
    // parse failure as its cause and metadata carrying no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // map the error code to the deserializer of its modeled exception
    val deserializer = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer()
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer()
        "ServerInternalException" -> ServerInternalExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
        "AuthorizationException" -> AuthorizationExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // A code with no entry above, for example "ThrottlingException", yields a plain
    // LicenseManagerException holding only the parsed message.
    val exception: LicenseManagerException = deserializer?.deserialize(context, wrappedCall, payload) ?: LicenseManagerException(errorDetails.message)
    // Metadata is attached in both the modeled and the fallback branch, so every thrown exception
    // carries the response and parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeCreateLicenseManagerReportGeneratorOperationBody(builder: CreateLicenseManagerReportGeneratorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the descriptor matching the next JSON key, null at
    // the end of the object, and anything else for keys not registered above; those values are
    // skipped, so extra response fields do not cause a failure.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR.index -> builder.licenseManagerReportGeneratorArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

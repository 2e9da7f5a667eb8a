/*
 * Turns the HTTP response of GetLicenseManagerReportGenerator into a response object holding one
 * ReportGenerator structure, or throws an exception chosen by the JSON error code. The
 * deserializer class checks the status and routes failures to
 * throwGetLicenseManagerReportGeneratorError. Otherwise it parses the body with
 * deserializeGetLicenseManagerReportGeneratorOperationBody into a builder. The builder then goes
 * through correctErrors before build, whether or not a body was present.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseManagerReportGeneratorResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseManagerReportGeneratorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Returns Nothing, so the code after this block runs only for success statuses.
            throwGetLicenseManagerReportGeneratorError(context, call, payload)
        }
        val builder = GetLicenseManagerReportGeneratorResponse.Builder()
        if (payload != null) {
            deserializeGetLicenseManagerReportGeneratorOperationBody(builder, payload)
        }
        // Called after any body parsing and before build, including when the payload was null and
        // nothing was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetLicenseManagerReportGeneratorError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
    ): Nothing {
    // Puts the already-read bytes back into the response so each error deserializer below and
    // setAseErrorMetadata can read the body.
    val wrappedPayloadResponse = call.response.withPayload(payload)
    val wrappedPayloadCall = call.copy(response = wrappedPayloadResponse)
    // A body that cannot be read as an error gives a generic LicenseManagerException with the
    // parse failure as its cause and null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedPayloadCall.response, null)
        throw e
    }

    // This operation recognizes eight codes, more than GetLicenseConversionTask. Each code maps to
    // its own exception deserializer, and unmatched codes fall back to a LicenseManagerException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedPayloadCall, payload)
        else -> LicenseManagerException(errorDetails.message)
        }

    // Applied to whichever exception the when produced, so fallback exceptions also carry the
    // response and errorDetails.
    setAseErrorMetadata(ex, wrappedPayloadResponse, errorDetails)

    throw ex
    }

internal fun deserializeGetLicenseManagerReportGeneratorOperationBody(builder: GetLicenseManagerReportGeneratorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPORTGENERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportGenerator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTGENERATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
    // Only ReportGenerator is recognized. For example, {"ReportGenerator":{...},"Other":1} fills
    // reportGenerator, skips Other, and ends the loop at null.
    when (findNextFieldIndex()) {
    // The nested deserializer shares this JsonDeserializer, so it must consume exactly the nested
    // object for the loop to find the next key.
    REPORTGENERATOR_DESCRIPTOR.index -> builder.reportGenerator = deserializeReportGeneratorDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
    }
    }
    }
    }

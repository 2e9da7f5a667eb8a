/*
 * Turns the HTTP reply to a GetLicenseAssetGroup call into a GetLicenseAssetGroupResponse or a
 * thrown LicenseManagerException. The class's deserialize checks the status first. On failure it
 * hands off to throwGetLicenseAssetGroupError, which never returns. On success it fills a response
 * builder from the JSON body through deserializeGetLicenseAssetGroupOperationBody, then corrects
 * and builds it. The error path reads an error code and picks a per-code exception deserializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseAssetGroupResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess

internal class GetLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseAssetGroupResponse {
        // The error helper returns Nothing, so everything below runs only for a successful status.
        if (!call.response.status.isSuccess()) throwGetLicenseAssetGroupError(context, call, payload)

        val builder = GetLicenseAssetGroupResponse.Builder()
        // A null payload leaves the builder unset, but it still goes through correctErrors and
        // build.
        if (payload != null) deserializeGetLicenseAssetGroupOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetLicenseAssetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is attached back onto a copied call that
    // the per-code deserializers and the metadata step can read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic LicenseManagerException is thrown with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Chooses the exception by error code; for example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while any code not listed gets a plain
    // LicenseManagerException carrying only the message.
    val ex: LicenseManagerException = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, using the parsed details, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetLicenseAssetGroupOperationBody(builder: GetLicenseAssetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; matching a JSON key to a builder field relies only on
    // this descriptor's index.
    val LICENSEASSETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LicenseAssetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null; for
        // {"LicenseAssetGroup":{...},"Extra":1} it sets licenseAssetGroup and skips Extra rather
        // than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, which moves the cursor
                // past it before the next key.
                LICENSEASSETGROUP_DESCRIPTOR.index -> builder.licenseAssetGroup = deserializeLicenseAssetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

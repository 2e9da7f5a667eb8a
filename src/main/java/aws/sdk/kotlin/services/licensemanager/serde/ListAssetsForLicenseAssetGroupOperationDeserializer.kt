/*
 * Reads the HTTP response of the ListAssetsForLicenseAssetGroup operation. A non-success status
 * goes to the error function, which parses the error code from the headers and body and throws a
 * matching typed exception. Otherwise the JSON body fills a response builder with the asset list
 * and the paging token. Both paths use the same payload bytes, and the error path reattaches them
 * to a copied call so error handling can read them.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Asset
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListAssetsForLicenseAssetGroupResponse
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

public class ListAssetsForLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListAssetsForLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssetsForLicenseAssetGroupResponse {
        val response = call.response
        // The throw function returns Nothing, so no response object is built when the status is
        // not a success.
        if (!response.status.isSuccess()) {
            throwListAssetsForLicenseAssetGroupError(context, call, payload)
        }
        val builder = ListAssetsForLicenseAssetGroupResponse.Builder()
        payload?.let { deserializeListAssetsForLicenseAssetGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAssetsForLicenseAssetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the payload that was already read, so the error deserializers and the
    // metadata below receive the body bytes.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    // If the error body cannot be parsed, a generic LicenseManagerException wrapping the cause is
    // thrown. Its metadata is set from the response, with no error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, payloadCall.response, null) }
    }
    // Each known error code maps to its own deserializer. Any other code falls back to a generic
    // exception carrying the parsed message, and every result gets error metadata before it is
    // thrown.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, payloadCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }.also { setAseErrorMetadata(it, payloadCall.response, errorDetails) }
}

internal fun deserializeListAssetsForLicenseAssetGroupOperationBody(builder: ListAssetsForLicenseAssetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors match the JSON keys Assets and NextToken to the two response fields read
    // below.
    val ASSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Assets"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null list entries are consumed and dropped, so a body of [a, null, b] gives a
                // list of two assets.
                ASSETS_DESCRIPTOR.index -> builder.assets = deserializer.deserializeList(ASSETS_DESCRIPTOR) {
                        val col0 = mutableListOf<Asset>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAssetDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                // The token is stored as read; no further pages are requested here.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object, and unknown keys are skipped rather
                // than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

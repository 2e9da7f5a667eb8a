/*
 * Turns the HTTP result of the ListLicenseAssetRulesets call into either a response object or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwListLicenseAssetRulesetsError, which never returns. On success, any payload bytes go to
 * deserializeListLicenseAssetRulesetsOperationBody, which fills a builder before it is built. The
 * body reader walks a JSON object and fills only the rulesets list and the paging token.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRuleset
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseAssetRulesetsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal class ListLicenseAssetRulesetsOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseAssetRulesetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseAssetRulesetsResponse {
        // The error path always throws, so the builder below is reached only for success statuses.
        if (!call.response.status.isSuccess()) throwListLicenseAssetRulesetsError(context, call, payload)
        val builder = ListLicenseAssetRulesetsResponse.Builder()
        // A null payload leaves every builder field unset rather than failing, and correctErrors
        // still runs before build.
        if (payload != null) deserializeListLicenseAssetRulesetsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLicenseAssetRulesetsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the already-read payload bytes and placed in a copied call,
    // so each error deserializer below gets a call whose body can still be read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic LicenseManagerException wrapping the
    // cause is thrown, with metadata from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the typed exception: for example, code "ValidationException" goes to
    // ValidationExceptionDeserializer, while any code not listed here, such as
    // "FilterLimitExceededException", becomes a plain LicenseManagerException carrying only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListLicenseAssetRulesetsOperationBody(builder: ListLicenseAssetRulesetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; a field is matched by the index it gets when registered
    // in OBJ_DESCRIPTOR, and its JSON key comes from JsonSerialName.
    val LICENSEASSETRULESETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetRulesets"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETRULESETS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop; unknown
            // keys go to skipValue, so extra fields in the response do not stop parsing.
            when (findNextFieldIndex()) {
                LICENSEASSETRULESETS_DESCRIPTOR.index -> builder.licenseAssetRulesets =
                    deserializer.deserializeList(LICENSEASSETRULESETS_DESCRIPTOR) {
                        // For example, a JSON array [A, null, B] yields the two-element list [A,
                        // B].
                        val col0 = mutableListOf<LicenseAssetRuleset>()
                        while (hasNextElement()) {
                            // null entries are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeLicenseAssetRulesetDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}

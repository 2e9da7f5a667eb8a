/*
 * Turns the HTTP response of the call that lists license specifications for a resource into a
 * ListLicenseSpecificationsForResourceResponse, or throws a modeled exception. deserialize sends a
 * non-success status to the error helper, which always throws. Otherwise it reads the JSON body,
 * when present, into a builder, then runs correctErrors and builds. The error helper maps five
 * known error codes to their own deserializers. The body reader collects the LicenseSpecifications
 * array into a local list and assigns it to the builder after the whole array has been read.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseSpecificationsForResourceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListLicenseSpecificationsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseSpecificationsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseSpecificationsForResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The helper returns Nothing, so execution never reaches the builder for an error
            // status.
            throwListLicenseSpecificationsForResourceError(context, call, payload)
        }

        val builder = ListLicenseSpecificationsForResourceResponse.Builder()
        // A null payload skips body parsing, and the response is built with all fields unset.
        payload?.let { deserializeListLicenseSpecificationsForResourceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListLicenseSpecificationsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so that each error deserializer can read
    // the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error becomes a generic LicenseManagerException that
    // wraps the cause, with metadata set and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Only these five codes have specific deserializers. Any other code, including ones the
    // report-generator call maps, becomes a generic LicenseManagerException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached before the throw, whichever
    // branch produced the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListLicenseSpecificationsForResourceOperationBody(builder: ListLicenseSpecificationsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LICENSESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseSpecifications"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSESPECIFICATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and unknown
        // keys are skipped with skipValue.
        loop@while(true) {
            when(findNextFieldIndex()) {
                LICENSESPECIFICATIONS_DESCRIPTOR.index -> {
                    // A fresh list is made each time the key is seen, so if the JSON repeats
                    // LicenseSpecifications, the last occurrence replaces earlier ones.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.licensemanager.model.LicenseSpecification>()
                    deserializer.deserializeList(LICENSESPECIFICATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null entries are consumed but not added to the list
                            val el0 = if (nextHasValue()) {
                                deserializeLicenseSpecificationDocument(deserializer)
                            } else { deserializeNull(); continue }
                            // Only non-null elements reach this add, so [x, null] gives a
                            // one-element list.
                            col0.add(el0)
                        }
                    }
                    // The assignment happens after deserializeList returns, so the builder only
                    // ever holds the complete list.
                    builder.licenseSpecifications = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

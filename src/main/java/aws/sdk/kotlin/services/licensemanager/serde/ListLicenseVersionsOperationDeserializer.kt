/*
 * Turns a ListLicenseVersions HTTP call into a ListLicenseVersionsResponse or a thrown exception.
 * deserialize sends any non-success status to throwListLicenseVersionsError, which never returns.
 * On success it fills a builder from the JSON payload, calls correctErrors and builds. On the
 * error path the error code is read from the headers and payload, matched to one of five typed
 * deserializers or a generic LicenseManagerException, and thrown with error metadata attached. The
 * body parser walks the JSON object field by field, collecting Licenses and NextToken.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.License
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseVersionsResponse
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

class ListLicenseVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseVersionsResponse {
        // Error statuses never reach the builder, because the throw function's Nothing return type
        // ends this method there.
        if (!call.response.status.isSuccess()) {
            throwListLicenseVersionsError(context, call, payload)
        }

        val builder = ListLicenseVersionsResponse.Builder()

        // A null payload leaves every field unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeListLicenseVersionsOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}

internal fun throwListLicenseVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload; the wrapped response and call carry these bytes so
    // each error deserializer below can parse them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parser's exception becomes the cause of a generic
    // LicenseManagerException. Its metadata is set with null error details, because no code or
    // message could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings. Any other code, including a null one, falls to the
    // generic exception built from the parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to typed and generic
    // exceptions alike before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListLicenseVersionsOperationBody(builder: ListLicenseVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Licenses"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields in the order they appear in the payload, not in descriptor order,
        // and runs until the object has no more fields.
        loop@while(true) {
            when (findNextFieldIndex()) {
                LICENSES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<License>()
                    deserializer.deserializeList(LICENSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are dropped. For example, [A, null, B] yields a
                            // list of two licenses.
                            val el0 = if (nextHasValue()) { deserializeLicenseDocument(deserializer) } else deserializeNull()
                            if (el0 != null) col0.add(el0)
                        }
                    }
                    // A new list is assigned each time, so if Licenses appears twice, the last
                    // occurrence wins.
                    builder.licenses = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has ended. Any field that is not described here is
                // skipped, so extra fields in a response do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a ListResourceInventory HTTP response into either a thrown exception or a filled response
 * builder. On the error path, the body is read into memory once and attached to a copied call. The
 * error code is then parsed and sent to a matching exception deserializer, or to the generic
 * service exception if no code matches, and error metadata is attached before throwing. On the
 * success path, the JSON object is read field by field into the builder, and each list element is
 * handed to deserializeResourceInventoryDocument.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListResourceInventoryResponse
import aws.sdk.kotlin.services.licensemanager.model.ResourceInventory
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListResourceInventoryError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here, so wrappedCall carries a response rebuilt from these
    // buffered bytes, and each per-code deserializer can read the payload again.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, a LicenseManagerException wrapping the cause is thrown
    // instead, with metadata from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, response, null) }
    }

    // Codes with no branch fall to a generic LicenseManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "FailedDependencyException" -> FailedDependencyExceptionDeserializer().deserialize(context, wrappedCall)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata is set on every branch's exception, including the generic fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListResourceInventoryOperationBody(builder: ListResourceInventoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEINVENTORYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceInventoryList"))
    // The order of the field() calls gives each descriptor the index that findNextFieldIndex
    // returns below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEINVENTORYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Unknown
        // fields are skipped, so extra keys in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEINVENTORYLIST_DESCRIPTOR.index -> builder.resourceInventoryList = deserializer.deserializeList(RESOURCEINVENTORYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceInventory>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so [A, null, B] yields a
                        // two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeResourceInventoryDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

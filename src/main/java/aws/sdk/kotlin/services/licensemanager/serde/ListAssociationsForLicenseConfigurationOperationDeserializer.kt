/*
 * Turns the HTTP reply of the list-associations call into either a response object or a thrown
 * exception. The deserializer class checks the status first. Any non-success status goes to
 * throwListAssociationsForLicenseConfigurationError, which never returns, so the body parser only
 * sees success payloads. On success,
 * deserializeListAssociationsForLicenseConfigurationOperationBody fills a builder from the JSON
 * body, and the builder is then corrected and built. On an error reply, the parsed code picks a
 * specific exception deserializer, with a generic LicenseManagerException for codes not listed.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConfigurationAssociation
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListAssociationsForLicenseConfigurationResponse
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

class ListAssociationsForLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<ListAssociationsForLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssociationsForLicenseConfigurationResponse {
        val response = call.response
        // throwListAssociationsForLicenseConfigurationError returns Nothing, so control never
        // passes this line for a failed status.
        if (!response.status.isSuccess()) throwListAssociationsForLicenseConfigurationError(context, call, payload)
        
        val builder = ListAssociationsForLicenseConfigurationResponse.Builder()
        if (payload != null) {
            deserializeListAssociationsForLicenseConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAssociationsForLicenseConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the specific exception deserializers and
    // the error metadata work from a response that carries its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body can't be parsed, a generic exception wraps the cause and gets
    // metadata with null details, since none were read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    
    // The parsed error code selects the exception type; any code not listed falls back to a
    // generic exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(errorDetails.message)
    }
    
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, specific or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAssociationsForLicenseConfigurationOperationBody(builder: ListAssociationsForLicenseConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val LICENSECONFIGURATIONASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationAssociations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONASSOCIATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    // Fields are read in the order the JSON has them. findNextFieldIndex returns null at the end
    // of the object, which exits the loop, and unrecognized keys are skipped rather than failing
    // the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                LICENSECONFIGURATIONASSOCIATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LicenseConfigurationAssociation>()
                    deserializer.deserializeList(LICENSECONFIGURATIONASSOCIATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull so the reader
                            // moves past it, then dropped: [a, null, b] yields a list of two
                            // entries.
                            val el0 = if (nextHasValue()) {
                                deserializeLicenseConfigurationAssociationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // The list is assigned even when empty, so an empty JSON array gives an empty
                    // list; if the key is absent, the field stays unset.
                    builder.licenseConfigurationAssociations = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }

        }
    }
}

/*
 * Turns the HTTP response of ListLicenseConfigurations into a response object, or throws.
 * deserialize checks the status first. On failure, throwListLicenseConfigurationsError reads the
 * error code from the headers and payload and hands it to the matching exception deserializer,
 * falling back to a generic LicenseManagerException. On success, the JSON body fills a builder,
 * then correctErrors runs and the builder is built. A null payload skips body parsing and leaves
 * the builder's fields unset.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConfiguration
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsResponse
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

class ListLicenseConfigurationsOperationDeserializer() : HttpDeserializer.NonStreaming<ListLicenseConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConfigurationsResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListLicenseConfigurationsError(context, call, payload)
        val builder = ListLicenseConfigurationsResponse.Builder()
        if (payload != null) deserializeListLicenseConfigurationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLicenseConfigurationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped response carries the payload bytes, so the exception deserializers and the
    // metadata step below receive the body along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic exception is thrown that wraps the parse
    // failure, with null in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Codes are matched as exact strings. Any code not listed becomes a LicenseManagerException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            LicenseManagerException(errorDetails.message)
        }
    }
    // Error metadata from the wrapped response and the parsed details is attached before the
    // exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListLicenseConfigurationsOperationBody(builder: ListLicenseConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object.
        // Unrecognised keys are skipped rather than failing the parse.
        loop@while (true) {
            when(findNextFieldIndex()) {
                LICENSECONFIGURATIONS_DESCRIPTOR.index -> builder.licenseConfigurations =
                    deserializer.deserializeList(LICENSECONFIGURATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<LicenseConfiguration>()
                        // For example, the array [c1, null, c2] yields a list of two
                        // configurations, because the null is read and discarded.
                        while (hasNextElement()) {
                            // null entries are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeLicenseConfigurationDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                // NextToken is copied as-is and stays null when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds the two parsing steps behind ListLicenseConfigurationsOperationDeserializer. On failure,
 * the error body is read once and its error code is parsed from the headers and payload. That code
 * picks a specific exception deserializer or a generic LicenseManagerException, and either way
 * metadata is attached and the exception is thrown. On success, the JSON body is walked field by
 * field, filling the builder's license configuration list and next token.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.LicenseConfiguration
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(InternalApi::class)
internal suspend fun throwListLicenseConfigurationsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body stream is consumed by readAll, so the payload is re-attached to a copied response
    // and call, which the per-error deserializers below read from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed here falls back to a generic exception that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails as AwsErrorDetails)
    throw exception
}

@OptIn(InternalApi::class)
internal fun deserializeListLicenseConfigurationsOperationBody(builder: ListLicenseConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors map the JSON member names to the field indexes that findNextFieldIndex
    // returns below.
    val LICENSECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns null once the object ends, which stops the loop; members not described above
            // are skipped, so extra fields in the response do not fail parsing.
            when (findNextFieldIndex()) {
                LICENSECONFIGURATIONS_DESCRIPTOR.index -> builder.licenseConfigurations =
                    deserializer.deserializeList(LICENSECONFIGURATIONS_DESCRIPTOR) {
                        val col0 = ArrayList<LicenseConfiguration>()
                        while (hasNextElement()) {
                            // Null entries are consumed but not kept, so [a, null, b] yields a
                            // two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeLicenseConfigurationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

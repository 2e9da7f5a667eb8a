/*
 * Turns the HTTP result of ListLicenseConfigurationsForOrganization into either a response object
 * or a thrown exception. The deserializer class sends non-success statuses to
 * throwListLicenseConfigurationsForOrganizationError, which never returns. Otherwise it fills a
 * builder from the payload through
 * deserializeListLicenseConfigurationsForOrganizationOperationBody, then calls correctErrors and
 * build. The error function maps the parsed error code to a typed exception, and the body function
 * reads a JSON object holding the configuration list and a paging token.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsForOrganizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.licensemanager.model.LicenseConfiguration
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

internal class ListLicenseConfigurationsForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseConfigurationsForOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConfigurationsForOrganizationResponse {
        // The status is checked before any body parsing, so an error body is never read as a
        // success response.
        if (!call.response.status.isSuccess()) {
            throwListLicenseConfigurationsForOrganizationError(context, call, payload)
        }
        val builder = ListLicenseConfigurationsForOrganizationResponse.Builder()
        // With no payload the builder stays empty and the response still builds.
        if (payload != null) { deserializeListLicenseConfigurationsForOrganizationOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLicenseConfigurationsForOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped back into the response and into a copied call, and that
    // copy is what each typed error deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure while reading the error body becomes a generic LicenseManagerException wrapping
    // the original exception, with response metadata and null details.
    val details = try { RestJsonErrorDeserializer.deserialize(call.response.headers, payload) } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unlike the asset-ruleset error mapping, this list includes FilterLimitExceededException; a
    // code such as "ValidationException" is not listed here and falls to the else branch, giving a
    // plain LicenseManagerException with the parsed message.
    val e = when (details.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "FilterLimitExceededException" -> FilterLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LicenseManagerException(details.message)
    }
    // Metadata from both the response and the parsed details is attached before throwing,
    // whichever branch made the exception.
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}

internal fun deserializeListLicenseConfigurationsForOrganizationOperationBody(builder: ListLicenseConfigurationsForOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LICENSECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurations"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop runs until findNextFieldIndex returns null at the end of the object.
        // Keys other than the two descriptors are skipped, and a repeated key overwrites the
        // earlier value in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LICENSECONFIGURATIONS_DESCRIPTOR.index -> builder.licenseConfigurations =
                    deserializer.deserializeList(LICENSECONFIGURATIONS_DESCRIPTOR) {
                        // Each non-null element is parsed by
                        // deserializeLicenseConfigurationDocument, so an array [X, null] yields
                        // [X].
                        val col0 = mutableListOf<LicenseConfiguration>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeLicenseConfigurationDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // NextToken is copied into the builder as a string and stays null when the key is
                // absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds the HTTP request for ListLicenseConfigurationsForOrganization. serialize fixes the method
 * and path, then hands the request object to the top-level body function. That function writes the
 * request's fields as a single JSON object and returns its bytes, which become the request body.
 * The field descriptors are rebuilt on every call and are not shared between requests.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsForOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListLicenseConfigurationsForOrganizationOperationSerializer() : HttpSerializer.NonStreaming<ListLicenseConfigurationsForOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseConfigurationsForOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListLicenseConfigurationsForOrganizationOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the builder, and the header is only
        // considered when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListLicenseConfigurationsForOrganizationOperationBody(context: ExecutionContext, input: ListLicenseConfigurationsForOrganizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val LICENSECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationArns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor registers the four fields that the struct writer below may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the JSON entirely, while a non-null empty list still
        // goes through listField.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written as a nested JSON object by serializeFilterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        if (input.licenseConfigurationArns != null) {
            listField(LICENSECONFIGURATIONARNS_DESCRIPTOR) {
                for (el0 in input.licenseConfigurationArns) {
                    serializeString(el0)
                }
            }
        }
        // Null scalars are omitted. For example, null filters, arns ["a"] and maxResults 5 give
        // {"LicenseConfigurationArns":["a"],"MaxResults":5}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

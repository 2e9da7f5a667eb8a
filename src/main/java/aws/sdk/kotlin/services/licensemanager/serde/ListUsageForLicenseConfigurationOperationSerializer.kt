/*
 * Builds the HTTP request for the list-usage-for-license-configuration call: a POST to the root
 * path whose JSON body carries the request members. serialize creates the request builder, calls
 * the body writer, wraps the returned bytes as the body and sets a JSON 1.1 content type if none
 * is set yet. The body writer declares one descriptor per member and writes each member under its
 * JSON name. Filters are written element by element through serializeFilterDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListUsageForLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListUsageForLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<ListUsageForLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: ListUsageForLicenseConfigurationRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            // The path is fixed, so no input value ever goes into the URL.
            builder.url {
                path.encoded = "/"
            }

        val payload = serializeListUsageForLicenseConfigurationOperationBody(context, input)
        // The body is set even when every member is null; in that case the bytes are those of an
        // empty JSON object.
        builder.body = HttpBody.fromBytes(payload)

        // The header is added only for a non-empty body type, and setMissing leaves any existing
        // Content-Type value as it is.
        if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Null members are left out rather than written as JSON null.
 */
private fun serializeListUsageForLicenseConfigurationOperationBody(context: ExecutionContext, input: ListUsageForLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // A filters list that is present but empty still writes an empty Filters array, unlike a null
    // list, which writes nothing.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // Each Filter is wrapped so that serializeFilterDocument writes it as a nested
                // object inside the array.
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.licenseConfigurationArn?.let { field(LICENSECONFIGURATIONARN_DESCRIPTOR, it) }
        // Written as a JSON integer, so 50 becomes "MaxResults":50; nothing here checks the range.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Turns a ListLicenseConfigurationsRequest into an HTTP POST request with a JSON 1.1 body. The
 * serializer class sets the method, path and content type, and hands the body to
 * serializeListLicenseConfigurationsOperationBody, which writes only the request members that are
 * set. Each filter in the list is written by serializeFilterDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsRequest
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

class ListLicenseConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseConfigurationsRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: ListLicenseConfigurationsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root and nothing from the input goes into the URL, so all four
        // request members travel in the body.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListLicenseConfigurationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present in place, and the header is added
        // only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Builds the JSON object from descriptors that are created anew on each call; the JSON names in
 * these descriptors are the keys written to the body.
 */
internal fun serializeListLicenseConfigurationsOperationBody(context: ExecutionContext, input: ListLicenseConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val LICENSECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationArns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object rather than written as JSON null, so a request
        // with nothing set gives an object with no fields, while an empty but non-null list is
        // still written as an empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter goes through serializeFilterDocument as a nested object, in the
                    // order of the input list.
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

        if (input.maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

    }
    // The finished JSON is returned as raw bytes, and the caller wraps it as the request body.
    return serializer.toByteArray()
}

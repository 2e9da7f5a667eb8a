/*
 * Builds the HTTP request for listing report generators: a POST to path "/" whose body is a JSON
 * object written from the request's filters, maxResults and nextToken. serialize creates the
 * request builder and sets its method and URL. It then calls the body helper, which returns the
 * encoded bytes. Content-Type is set afterwards, and only when the body is not Empty and no
 * Content-Type is already present.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseManagerReportGeneratorsRequest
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

class ListLicenseManagerReportGeneratorsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseManagerReportGeneratorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseManagerReportGeneratorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeListLicenseManagerReportGeneratorsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that was set earlier in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Writes only the three fields declared in OBJ_DESCRIPTOR. It returns the finished JSON as bytes
 * for serialize to wrap as the body.
 */
private fun serializeListLicenseManagerReportGeneratorsOperationBody(context: ExecutionContext, input: ListLicenseManagerReportGeneratorsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null input fields are left out of the JSON rather than written as null. A request with
        // only maxResults = 10 produces {"MaxResults":10}.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written in list order as a nested object by
                    // serializeFilterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for ListReceivedLicenses as a POST to the fixed path "/" with a JSON
 * body. serialize sets the method and path, then hands the body to
 * serializeListReceivedLicensesOperationBody. That function writes the optional filters, license
 * ARNs, max results and next token, skipping any that are null. The Content-Type header is then
 * added only when the body is non-empty and no value was set already.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListReceivedLicensesRequest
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

class ListReceivedLicensesOperationSerializer : HttpSerializer.NonStreaming<ListReceivedLicensesRequest> {
    override fun serialize(context: ExecutionContext, input: ListReceivedLicensesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Because the path is fixed, every request value travels in the JSON body.
        builder.url { path.encoded = "/" }
        
        val payload = serializeListReceivedLicensesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeListReceivedLicensesOperationBody(context: ExecutionContext, input: ListReceivedLicensesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val LICENSEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseArns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // Field order here matches the order of the writes below. Each field is written only when its
    // input is non-null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LICENSEARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the body entirely, while an empty list is written as []. Each
        // Filter is encoded through serializeFilterDocument.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        if (input.licenseArns != null) {
            listField(LICENSEARNS_DESCRIPTOR) {
                for (el0 in input.licenseArns) {
                    serializeString(el0)
                }
            }
        }
        // Only null is skipped, so a maxResults of 0 is still written as 0.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // An input with every field null still produces bytes for a struct that has no fields.
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for ListReceivedLicensesForOrganization as a POST to the root path with
 * a JSON body. The serializer class sets the method and path, then takes its body bytes from the
 * body function. That function writes only the request fields that are non-null. Content-Type is
 * added only for a non-empty body and only if it isn't already set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListReceivedLicensesForOrganizationRequest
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

internal class ListReceivedLicensesForOrganizationOperationSerializer : HttpSerializer.NonStreaming<ListReceivedLicensesForOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: ListReceivedLicensesForOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, and all request data travels in the JSON body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListReceivedLicensesForOrganizationOperationBody(context, input))
        // setMissing keeps a Content-Type that something else already placed on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeListReceivedLicensesForOrganizationOperationBody(context: ExecutionContext, input: ListReceivedLicensesForOrganizationRequest): ByteArray {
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
        // Null filters omit the key entirely, while an empty list still writes "Filters": [].
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                // Each filter is written by serializeFilterDocument as a nested JSON object.
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        // Null values are omitted, so maxResults = 50 with no filters or token gives
        // {"MaxResults":50}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for ListLicenseAssetRulesets as a POST to the root path whose body is a
 * JSON object made from the request fields. The serializer class sets the method and path, asks
 * serializeListLicenseAssetRulesetsOperationBody for the bytes, then labels the body with the JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseAssetRulesetsRequest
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

internal class ListLicenseAssetRulesetsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseAssetRulesetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseAssetRulesetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", and nothing from the input goes into the URL.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListLicenseAssetRulesetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, and no header is added
            // when the body is Empty.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListLicenseAssetRulesetsOperationBody(context: ExecutionContext, input: ListLicenseAssetRulesetsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SHOWAWSMANAGEDLICENSEASSETRULESETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ShowAWSManagedLicenseAssetRulesets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SHOWAWSMANAGEDLICENSEASSETRULESETS_DESCRIPTOR)
    }
    // Each property is written only when non-null, so absent values are left out of the JSON
    // rather than sent as null; for example, an input with only maxResults = 10 produces
    // {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is checked, so an empty filters list is still sent as "Filters": [].
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written as a nested object by serializeFilterDocument, in
                    // list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.showAwsManagedLicenseAssetRulesets?.let { field(SHOWAWSMANAGEDLICENSEASSETRULESETS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

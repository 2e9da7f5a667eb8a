/*
 * Builds the HTTP request for ListLicenseSpecificationsForResource: serialize sends POST to path
 * "/" with a JSON body made by the private helper below. The helper writes MaxResults, NextToken
 * and ResourceArn as one JSON object.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseSpecificationsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListLicenseSpecificationsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListLicenseSpecificationsForResourceRequest>  {
    override fun serialize(context: ExecutionContext, input: ListLicenseSpecificationsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path stays "/" for every request, so all request data travels in the JSON body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListLicenseSpecificationsForResourceOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the builder, and the header is
        // added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * A new JsonSerializer and new field descriptors are made on each call, so no state is shared
 * between requests.
 */
private fun serializeListLicenseSpecificationsForResourceOperationBody(context: ExecutionContext, input: ListLicenseSpecificationsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    // Lists the three fields that serializeStruct may write for this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out, not written as JSON null. For example, with only resourceArn
        // set, the body is {"ResourceArn":"..."}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

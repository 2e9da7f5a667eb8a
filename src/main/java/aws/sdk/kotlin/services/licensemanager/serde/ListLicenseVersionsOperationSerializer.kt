/*
 * Builds the HTTP request for the ListLicenseVersions call. The serializer class sets a POST to
 * the root path, takes the JSON body bytes from serializeListLicenseVersionsOperationBody and then
 * labels the content type. The body function describes the three request members with field
 * descriptors and writes only the ones that are non-null.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListLicenseVersionsOperationSerializer : HttpSerializer.NonStreaming<ListLicenseVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLicenseVersionsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }

            val payload = serializeListLicenseVersionsOperationBody(context, input)
            body = HttpBody.fromBytes(payload)

            // Content-Type is added only when the body is not Empty, and setMissing keeps any
            // value that was already set on the headers.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }

}

/**
 * Writes ListLicenseVersionsRequest as a JSON object; null members are left out.
 */
internal fun serializeListLicenseVersionsOperationBody(context: ExecutionContext, input: ListLicenseVersionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor lists every field that serializeStruct may write; the order of the
    // field calls below sets the order of keys in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. For example, licenseArn "a" with maxResults 5
        // and no nextToken gives {"LicenseArn":"a","MaxResults":5}, with MaxResults as a JSON
        // number.
        input.licenseArn?.let { field(LICENSEARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

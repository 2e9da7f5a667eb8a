/*
 * Builds the HTTP request for ListAssetsForLicenseAssetGroup as a POST to the root path whose JSON
 * body holds the request's four optional fields. The serializer class sets the method, path and
 * headers, and gets the body bytes from the body function.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssetsForLicenseAssetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListAssetsForLicenseAssetGroupOperationSerializer : HttpSerializer.NonStreaming<ListAssetsForLicenseAssetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssetsForLicenseAssetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListAssetsForLicenseAssetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is only added when the
        // body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListAssetsForLicenseAssetGroupOperationBody(context: ExecutionContext, input: ListAssetsForLicenseAssetGroupRequest): ByteArray {
    val serializer = JsonSerializer()

    val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetType"))
    val LICENSEASSETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetGroupArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor lists the four fields the struct may write, and each one maps a
    // request property to its JSON key and kind.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETTYPE_DESCRIPTOR)
        field(LICENSEASSETGROUPARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Only non-null properties are written, so absent values are left out rather than sent as
    // null. For example, a request with just licenseAssetGroupArn and maxResults = 10 serializes
    // to an object with those two keys only.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.assetType?.let { field(ASSETTYPE_DESCRIPTOR, it) }
        input.licenseAssetGroupArn?.let { field(LICENSEASSETGROUPARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

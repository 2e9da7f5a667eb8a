/*
 * Builds the HTTP request that deletes a license asset group. The class sets up a POST to the root
 * path. The private helper turns the request into a JSON object, and that object becomes the body.
 * The operation's input reaches the server only through this body, not through the path.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseAssetGroupRequest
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

internal class DeleteLicenseAssetGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteLicenseAssetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLicenseAssetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/" and never depends on the input.
        builder.url.path.encoded = "/"

        val payload = serializeDeleteLicenseAssetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type a caller has already put on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeDeleteLicenseAssetGroupOperationBody(context: ExecutionContext, input: DeleteLicenseAssetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val LICENSEASSETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETGROUPARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null ARN writes no key, so a request with nothing set serializes to an empty object,
        // {}.
        input.licenseAssetGroupArn?.let { field(LICENSEASSETGROUPARN_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}

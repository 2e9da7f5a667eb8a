/*
 * Builds the HTTP request for a GetLicenseAssetRuleset call. It makes a POST to path "/" and uses
 * as its body the JSON object from serializeGetLicenseAssetRulesetOperationBody. A JSON 1.1
 * content type is then added after the body is set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseAssetRulesetRequest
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

internal class GetLicenseAssetRulesetOperationSerializer : HttpSerializer.NonStreaming<GetLicenseAssetRulesetRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseAssetRulesetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeGetLicenseAssetRulesetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is set only for a non-empty body, and setMissing keeps any value that
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeGetLicenseAssetRulesetOperationBody(context: ExecutionContext, input: GetLicenseAssetRulesetRequest): ByteArray {
    val serializer = JsonSerializer()
    val LICENSEASSETRULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetRulesetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETRULESETARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null ARN leaves the object empty; setting it to "abc" yields
        // {"LicenseAssetRulesetArn":"abc"}.
        input.licenseAssetRulesetArn?.let { field(LICENSEASSETRULESETARN_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}

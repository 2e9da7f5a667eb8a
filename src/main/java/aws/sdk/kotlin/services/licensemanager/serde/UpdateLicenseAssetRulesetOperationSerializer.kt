/*
 * Builds the HTTP request for updating a license asset ruleset by posting every non-null request
 * member as one JSON object. The class sets the method, path and content type, and it delegates
 * the body to serializeUpdateLicenseAssetRulesetOperationBody. That function describes each JSON
 * key with a field descriptor, writes only the members that are set, and passes each rule to
 * serializeLicenseAssetRuleDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseAssetRulesetRequest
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

internal class UpdateLicenseAssetRulesetOperationSerializer : HttpSerializer.NonStreaming<UpdateLicenseAssetRulesetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLicenseAssetRulesetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The URL never carries request data, so every member, including the ruleset ARN, must
            // travel in the body.
            path.encoded = "/"
        }
        val payload = serializeUpdateLicenseAssetRulesetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type that is already on the builder untouched, and the
        // header is added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateLicenseAssetRulesetOperationBody(context: ExecutionContext, input: UpdateLicenseAssetRulesetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor's JsonSerialName is the exact key written to the body, so renaming one
    // changes the wire format.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LICENSEASSETRULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetRulesetArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LICENSEASSETRULESETARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes no key at all; for example, a request with only the ARN and the
        // name "linux" produces an object with just LicenseAssetRulesetArn and Name.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.licenseAssetRulesetArn?.let { field(LICENSEASSETRULESETARN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty list is still written as "Rules": [], and the
        // rules keep their list order.
        input.rules?.let { it ->
            listField(RULES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLicenseAssetRuleDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

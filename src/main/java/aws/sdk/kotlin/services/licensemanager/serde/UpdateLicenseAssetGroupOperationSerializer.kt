/*
 * Builds the HTTP request for UpdateLicenseAssetGroup: a POST to "/" whose JSON body is written by
 * serializeUpdateLicenseAssetGroupOperationBody. The body function opens a struct on a fresh
 * JsonSerializer and writes the non-null members in descriptor order. List items that are
 * structures go to their document serializers. It then closes the struct before turning the output
 * into bytes.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseAssetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateLicenseAssetGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateLicenseAssetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLicenseAssetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/", so no request data goes into the URL.
        builder.url.path.encoded = "/"

        val payload = serializeUpdateLicenseAssetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is added only for a non-Empty body, and only if no Content-Type
        // was set already.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Only the members that are set are written, so the service changes only those.
 */
private fun serializeUpdateLicenseAssetGroupOperationBody(context: ExecutionContext, input: UpdateLicenseAssetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire name is spelled AssociatedLicenseAssetRulesetARNs with a capital ARNs, which
    // differs from the Kotlin property's casing; keys are written exactly as given here.
    val associatedLicenseAssetRulesetArnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedLicenseAssetRulesetARNs"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val licenseAssetGroupArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetGroupArn"))
    val licenseAssetGroupConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetGroupConfigurations"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val propertiesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(associatedLicenseAssetRulesetArnsDescriptor)
        field(descriptionDescriptor)
        field(licenseAssetGroupArnDescriptor)
        field(licenseAssetGroupConfigurationsDescriptor)
        field(nameDescriptor)
        field(propertiesDescriptor)
    }

    // beginStruct returns a struct serializer; apply writes the members into it, and endStruct
    // closes the object, which must happen before toByteArray is called.
    serializer.beginStruct(objDescriptor).apply {
        // A null list writes no key, while an empty list writes []; strings keep their list order.
        input.associatedLicenseAssetRulesetArns?.let { associatedLicenseAssetRulesetArns ->
            listField(associatedLicenseAssetRulesetArnsDescriptor) {
                for (item0 in associatedLicenseAssetRulesetArns) {
                    serializeString(item0)
                }
            }
        }
        input.description?.let { field(descriptionDescriptor, it) }
        input.licenseAssetGroupArn?.let { field(licenseAssetGroupArnDescriptor, it) }
        input.licenseAssetGroupConfigurations?.let { licenseAssetGroupConfigurations ->
            listField(licenseAssetGroupConfigurationsDescriptor) {
                for (item0 in licenseAssetGroupConfigurations) {
                    // Each structure item is wrapped by asSdkSerializable with its document
                    // serializer, so serializeSdkSerializable can write it as a nested object
                    // inside the array.
                    serializeSdkSerializable(item0.asSdkSerializable(::serializeLicenseAssetGroupConfigurationDocument))
                }
            }
        }
        input.name?.let { field(nameDescriptor, it) }
        input.properties?.let { properties ->
            listField(propertiesDescriptor) {
                for (item0 in properties) {
                    serializeSdkSerializable(item0.asSdkSerializable(::serializeLicenseAssetGroupPropertyDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}

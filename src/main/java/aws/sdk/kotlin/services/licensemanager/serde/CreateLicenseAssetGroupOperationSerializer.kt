/*
 * Builds the HTTP request for the CreateLicenseAssetGroup operation: a POST to the root path whose
 * body is a JSON object made from the request. The serializer class delegates the body to
 * serializeCreateLicenseAssetGroupOperationBody, wraps the returned bytes as the request body, and
 * then adds a JSON 1.1 Content-Type. Nested structures inside list members are written by separate
 * document serializer functions, one per element type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetGroupRequest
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

internal class CreateLicenseAssetGroupOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseAssetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseAssetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeCreateLicenseAssetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The Content-Type header is added only when a body is present, and setMissing leaves any
        // Content-Type value already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Builds fresh field descriptors on each call and registers all seven under their JSON names in
 * one object descriptor. Only non-null request members are written; a null member is left out of
 * the object rather than written as JSON null. For example, a request with only name = "g"
 * serializes to {"Name":"g"}.
 */
internal fun serializeCreateLicenseAssetGroupOperationBody(context: ExecutionContext, input: CreateLicenseAssetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val associatedLicenseAssetRulesetArnsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedLicenseAssetRulesetARNs"))
    val clientTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val licenseAssetGroupConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetGroupConfigurations"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val propertiesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(associatedLicenseAssetRulesetArnsDescriptor)
        field(clientTokenDescriptor)
        field(descriptionDescriptor)
        field(licenseAssetGroupConfigurationsDescriptor)
        field(nameDescriptor)
        field(propertiesDescriptor)
        field(tagsDescriptor)
    }

    // beginStruct opens the JSON object, and endStruct must close it before toByteArray reads the
    // finished bytes.
    serializer.beginStruct(objDescriptor).apply {
        // A non-null but empty list still enters listField, so it is written as an empty JSON
        // array rather than left out.
        input.associatedLicenseAssetRulesetArns?.let { associatedLicenseAssetRulesetArns ->
            listField(associatedLicenseAssetRulesetArnsDescriptor) {
                for (item0 in associatedLicenseAssetRulesetArns) {
                    serializeString(item0)
                }
            }
        }
        input.clientToken?.let { field(clientTokenDescriptor, it) }
        input.description?.let { field(descriptionDescriptor, it) }
        input.licenseAssetGroupConfigurations?.let { licenseAssetGroupConfigurations ->
            listField(licenseAssetGroupConfigurationsDescriptor) {
                for (item0 in licenseAssetGroupConfigurations) {
                    // Each configuration element is adapted with asSdkSerializable so that its own
                    // document function writes it as a nested JSON object inside the array.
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
        input.tags?.let { tags ->
            listField(tagsDescriptor) {
                for (item0 in tags) {
                    serializeSdkSerializable(item0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the create license asset ruleset call: a POST to the root path whose
 * body is a JSON object of the request's fields. The serialize method creates the request, then
 * hands the input to serializeCreateLicenseAssetRulesetOperationBody, which writes each field that
 * is set. Null fields are left out of the object. Each list element is written by
 * serializeLicenseAssetRuleDocument or serializeTagDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetRulesetRequest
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

public class CreateLicenseAssetRulesetOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseAssetRulesetRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateLicenseAssetRulesetRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every input value goes in the JSON body, so the method and path stay fixed whatever the
        // input holds.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateLicenseAssetRulesetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateLicenseAssetRulesetOperationBody(context: ExecutionContext, input: CreateLicenseAssetRulesetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call; the JsonSerialName strings are the exact JSON keys
    // written, so renaming one changes the wire format.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Each field is guarded by a null check, so an unset property is omitted from the object
    // rather than written as a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A non-null but empty list still produces the key with an empty array, unlike a null
        // list, which produces no key.
        input.rules?.let { it ->
            listField(RULES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLicenseAssetRuleDocument))
                }
            }
        }
        input.tags?.let { it ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The struct is closed when serializeStruct returns, so the bytes read here form one complete
    // JSON object.
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for UpdateServiceSettings: a POST to "/" whose body is a JSON object
 * holding the request's non-null fields. serialize creates the builder, gets the body bytes from
 * serializeUpdateServiceSettingsOperationBody, and adds a content type only for a non-empty body.
 * The body function declares one field descriptor per property and then writes each set property
 * in that order. The nested organization configuration is written by
 * serializeOrganizationConfigurationDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateServiceSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateServiceSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServiceSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeUpdateServiceSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when fromBytes produced something other than HttpBody.Empty.
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeUpdateServiceSettingsOperationBody(context: ExecutionContext, input: UpdateServiceSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor ties a JSON key name to a value kind. Registering them in OBJ_DESCRIPTOR
    // below is what the struct serializer writes against.
    val ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableCrossAccountsDiscovery"))
    val ENABLEDDISCOVERYSOURCEREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledDiscoverySourceRegions"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationConfiguration"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR)
        field(ENABLEDDISCOVERYSOURCEREGIONS_DESCRIPTOR)
        field(ORGANIZATIONCONFIGURATION_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }

    // Each property sits in its own run block, so every block can reuse the name input0. Null
    // properties are left out of the JSON entirely rather than written as null. For example, a
    // request with only s3BucketArn set becomes {"S3BucketArn":"..."}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        run {
            val input0 = input.enableCrossAccountsDiscovery
            if (input0 != null) {
                field(ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR, input0)
            }
        }

        run {
            // Only null is skipped here, so an empty list still writes
            // "EnabledDiscoverySourceRegions":[].
            if (input.enabledDiscoverySourceRegions != null) {
                listField(ENABLEDDISCOVERYSOURCEREGIONS_DESCRIPTOR) {
                    for (el0 in input.enabledDiscoverySourceRegions) {
                        serializeString(el0)
                    }
                }
            }
        }

        run {
            val input0 = input.organizationConfiguration
            if (input0 != null) {
                // The nested struct is written by passing a function reference that serializes its
                // own members.
                field(ORGANIZATIONCONFIGURATION_DESCRIPTOR, input0, ::serializeOrganizationConfigurationDocument)
            }
        }

        run {
            val input0 = input.s3BucketArn
            if (input0 != null) {
                field(S3BUCKETARN_DESCRIPTOR, input0)
            }
        }

        run {
            val input0 = input.snsTopicArn
            if (input0 != null) {
                field(SNSTOPICARN_DESCRIPTOR, input0)
            }
        }
    }

    // These are the bytes of the finished JSON object, which serialize wraps as the request body.
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for CreateToken. serialize fixes the method and path, gets the JSON body
 * from serializeCreateTokenOperationBody and marks it with the JSON 1.1 content type. The body
 * function writes only the request fields that are non-null, using the JSON key names registered
 * in its descriptors.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest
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

internal class CreateTokenOperationSerializer : HttpSerializer.NonStreaming<CreateTokenRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, so nothing from the input is placed in the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCreateTokenOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not HttpBody.Empty. setMissing leaves any
        // Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCreateTokenOperationBody(context: ExecutionContext, input: CreateTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val EXPIRATIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationInDays"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val ROLEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RoleArns"))
    val TOKENPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TokenProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EXPIRATIONINDAYS_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(ROLEARNS_DESCRIPTOR)
        field(TOKENPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null scalars are omitted rather than written as JSON null. For example, an
        // ExpirationInDays of 30 becomes "ExpirationInDays":30, while a null one adds no key.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.expirationInDays?.let { field(EXPIRATIONINDAYS_DESCRIPTOR, it) }
        input.licenseArn?.let { field(LICENSEARN_DESCRIPTOR, it) }
        // A non-null list is written even when empty, as [], and each entry is written as a plain
        // string.
        if (input.roleArns != null) {
            listField(ROLEARNS_DESCRIPTOR) {
                for (el0 in input.roleArns) {
                    serializeString(el0)
                }
            }
        }
        if (input.tokenProperties != null) {
            listField(TOKENPROPERTIES_DESCRIPTOR) {
                for (el0 in input.tokenProperties) {
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes of the finished JSON object go back to serialize, which uses them as the request
    // body.
    return serializer.toByteArray()
}

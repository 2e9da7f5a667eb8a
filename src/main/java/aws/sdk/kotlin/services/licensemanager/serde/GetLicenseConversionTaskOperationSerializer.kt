/*
 * Builds the HTTP request for GetLicenseConversionTask: a POST to the root path whose JSON body
 * holds only LicenseConversionTaskId. The serializer class sets the method and path, then takes
 * the body bytes from serializeGetLicenseConversionTaskOperationBody and sets Content-Type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConversionTaskRequest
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

public class GetLicenseConversionTaskOperationSerializer : HttpSerializer.NonStreaming<GetLicenseConversionTaskRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseConversionTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so all of the input travels in the body.
        builder.url.path.encoded = "/"
        val payload = serializeGetLicenseConversionTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetLicenseConversionTaskOperationBody(context: ExecutionContext, input: GetLicenseConversionTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val licenseConversionTaskIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConversionTaskId"))
    val objDescriptor = SdkObjectDescriptor.build {
            field(licenseConversionTaskIdDescriptor)
        }
    val struct = serializer.beginStruct(objDescriptor)
    // A null task id is left out of the JSON entirely, so the body becomes an empty object rather
    // than carrying a null value.
    input.licenseConversionTaskId?.let { it2 ->
        struct.field(licenseConversionTaskIdDescriptor, it2)
    }
    struct.endStruct()
    return serializer.toByteArray()
}

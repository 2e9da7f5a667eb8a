/*
 * Builds the HTTP request for DeleteLicense as a POST to "/" whose body is a JSON object of the
 * request's non-null fields. serialize creates the request builder, and
 * serializeDeleteLicenseOperationBody produces the JSON bytes.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DeleteLicenseOperationSerializer : HttpSerialize<DeleteLicenseRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLicenseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is always wrapped as ByteArrayContent, so the Empty check below passes and the
        // content type is applied.
        builder.body = serializeDeleteLicenseOperationBody(context, input).let { ByteArrayContent(it) }
        if (builder.body !is HttpBody.Empty) {
          // setMissing leaves any Content-Type that is already on the builder unchanged.
          builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteLicenseOperationBody(context: ExecutionContext, input: DeleteLicenseRequest): ByteArray {
    val serializer = JsonSerializer()
    val PRIM_DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val PRIM_DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(PRIM_DESCRIPTOR_1)
        field(PRIM_DESCRIPTOR_2)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // Null fields are left out of the JSON; for example, a request with only licenseArn set
        // serializes to an object holding just the LicenseArn key.
        input.licenseArn?.let { field(PRIM_DESCRIPTOR_1, it) }
        input.sourceVersion?.let { field(PRIM_DESCRIPTOR_2, it) }
    }

    return serializer.toByteArray()
}

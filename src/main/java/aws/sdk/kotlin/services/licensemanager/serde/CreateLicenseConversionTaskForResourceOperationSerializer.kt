/*
 * Turns a CreateLicenseConversionTaskForResourceRequest into an HTTP request. The class's
 * serialize sets the method and path, then passes the input to the private body helper, which
 * writes a JSON object and returns its bytes. Those bytes become the request body, and the JSON
 * 1.1 content type is added only when that body is not empty. No input value goes into the URL or
 * headers.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConversionTaskForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state, and each serialize call builds a fresh builder.
 */
internal class CreateLicenseConversionTaskForResourceOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseConversionTaskForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseConversionTaskForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is marked as already encoded, so "/" is used as it stands.
            path.encoded = "/"
        }
        val payload = serializeCreateLicenseConversionTaskForResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call. They name each JSON key and set the kind, struct or
 * string, that its value is written as.
 */
private fun serializeCreateLicenseConversionTaskForResourceOperationBody(context: ExecutionContext, input: CreateLicenseConversionTaskForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATIONLICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationLicenseContext"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val SOURCELICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceLicenseContext"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONLICENSECONTEXT_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(SOURCELICENSECONTEXT_DESCRIPTOR)
    }

    // A null property is skipped rather than written as JSON null. For example, an input with only
    // resourceArn set yields an object holding just "ResourceArn".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both license contexts use the same nested-struct writer.
        input.destinationLicenseContext?.let { field(DESTINATIONLICENSECONTEXT_DESCRIPTOR, it, ::serializeLicenseConversionContextDocument) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.sourceLicenseContext?.let { field(SOURCELICENSECONTEXT_DESCRIPTOR, it, ::serializeLicenseConversionContextDocument) }
    }

    // The finished JSON bytes go back to serialize to be wrapped as the body.
    return serializer.toByteArray()
}

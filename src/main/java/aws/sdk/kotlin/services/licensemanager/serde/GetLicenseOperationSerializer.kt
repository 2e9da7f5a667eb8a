/*
 * Turns a GetLicense request into a POST to the root path whose JSON body carries the license ARN
 * and version. The serializer class builds the request shell and calls the body function. The
 * bytes it returns become the body before the Content-Type header is set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseRequest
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

internal class GetLicenseOperationSerializer : HttpSerializer.NonStreaming<GetLicenseRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeGetLicenseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is only added for a non-Empty body, and it never replaces a
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes GetLicenseRequest as a JSON object; null members are left out.
 */
internal fun serializeGetLicenseOperationBody(context: ExecutionContext, input: GetLicenseRequest): ByteArray {
    val serializer = JsonSerializer()
    // Keys are written with the capitalised names given here, not with the Kotlin property names.
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEARN_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // For example, licenseArn "a" with version "2" gives {"LicenseArn":"a","Version":"2"}. With
    // version null, only the LicenseArn key is written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.licenseArn?.let { field(LICENSEARN_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

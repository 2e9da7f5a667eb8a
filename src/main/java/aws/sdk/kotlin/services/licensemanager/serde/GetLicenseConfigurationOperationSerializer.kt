/*
 * Builds the HTTP request for the GetLicenseConfiguration call as a POST to the root path, with a
 * JSON body. The serializer class sets the method and URL, then gets the body bytes from the
 * separate body function below it. It adds the JSON 1.1 Content-Type header only when the body is
 * not empty and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        // The body bytes come entirely from the helper below, so any change to the request's wire
        // fields belongs there.
        builder.body = HttpBody.fromBytes(serializeGetLicenseConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetLicenseConfigurationOperationBody(context: ExecutionContext, input: GetLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the request property to the exact JSON key "LicenseConfigurationArn",
    // and the object descriptor must register it before the struct is written.
    val licenseConfigurationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(licenseConfigurationArnDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null ARN leaves the field out of the object entirely rather than writing a JSON null.
        input.licenseConfigurationArn?.let { field(licenseConfigurationArnDescriptor, it) }
    }
    return serializer.toByteArray()
}

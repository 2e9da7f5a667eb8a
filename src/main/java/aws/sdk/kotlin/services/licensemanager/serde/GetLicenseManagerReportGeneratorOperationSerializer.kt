/*
 * Turns a GetLicenseManagerReportGenerator request into an HTTP request. The serializer class sets
 * the method and path, then passes the input to the body function, which writes a JSON object
 * holding the report generator ARN. The returned bytes become the request body, and a Content-Type
 * header is added afterwards.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseManagerReportGeneratorRequest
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

internal class GetLicenseManagerReportGeneratorOperationSerializer : HttpSerializer.NonStreaming<GetLicenseManagerReportGeneratorRequest> {
    override fun serialize(context: ExecutionContext, input: GetLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is always the root, and nothing from the input goes into the URL.
        builder.url.path.encoded = "/"

        val payload = serializeGetLicenseManagerReportGeneratorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present, and no header is added when
        // the body is Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetLicenseManagerReportGeneratorOperationBody(context: ExecutionContext, input: GetLicenseManagerReportGeneratorRequest): ByteArray {

    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. The JSON key is written exactly as given here,
    // with a leading capital, rather than as the Kotlin property name.
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no field at all rather than a JSON null, so the struct is then written
        // with no fields.
        input.licenseManagerReportGeneratorArn?.let { field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
    }

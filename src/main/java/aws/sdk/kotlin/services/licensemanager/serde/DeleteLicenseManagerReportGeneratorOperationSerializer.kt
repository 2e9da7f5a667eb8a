/*
 * Builds the HTTP request that deletes a report generator: a POST to the root path whose JSON body
 * holds at most the generator ARN. The serializer class sets the method and path, then calls
 * serializeDeleteLicenseManagerReportGeneratorOperationBody for the bytes. It adds a content type
 * only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseManagerReportGeneratorRequest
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

class DeleteLicenseManagerReportGeneratorOperationSerializer : HttpSerializer.NonStreaming<DeleteLicenseManagerReportGeneratorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at "/" and takes no value from the input, so the ARN travels only
            // in the body.
            path.encoded = "/"
        }
        val payload = serializeDeleteLicenseManagerReportGeneratorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the JSON 1.1 type is added
        // only for a body that is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteLicenseManagerReportGeneratorOperationBody(context: ExecutionContext, input: DeleteLicenseManagerReportGeneratorRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the single string field is written under the
    // JSON key "LicenseManagerReportGeneratorArn".
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no member, so such input serializes to an empty JSON object rather
        // than to a null field.
        input.licenseManagerReportGeneratorArn?.let { field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR, it) }
    }

    // The finished bytes go back to serialize, which wraps them as the request body.
    return serializer.toByteArray()
}

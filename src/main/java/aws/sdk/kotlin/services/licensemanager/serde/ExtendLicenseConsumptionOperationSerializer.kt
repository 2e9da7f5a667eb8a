/*
 * Builds the HTTP request for the ExtendLicenseConsumption operation: a POST to path "/" whose
 * body is a JSON object holding the request's non-null fields. serialize gets the bytes from
 * serializeExtendLicenseConsumptionOperationBody, wraps them in an HttpBody and adds the JSON 1.1
 * content type when there is a body.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ExtendLicenseConsumptionRequest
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

internal class ExtendLicenseConsumptionOperationSerializer : HttpSerializer.NonStreaming<ExtendLicenseConsumptionRequest> {
    override fun serialize(context: ExecutionContext, input: ExtendLicenseConsumptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeExtendLicenseConsumptionOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder, and when the body is
        // HttpBody.Empty no Content-Type is added at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeExtendLicenseConsumptionOperationBody(context: ExecutionContext, input: ExtendLicenseConsumptionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val LICENSECONSUMPTIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConsumptionToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DRYRUN_DESCRIPTOR)
        field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object instead of being written as JSON null; for
        // example dryRun = true with a null token serializes as {"DryRun":true}, and with both
        // null the object has no members.
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.licenseConsumptionToken?.let { field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, so the closing brace of the object
    // is included.
    return serializer.toByteArray()
}

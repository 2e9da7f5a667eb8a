/*
 * Builds the HTTP request for a CheckInLicense call: a POST to the root path whose body is the
 * request object encoded as JSON. The serializer class sets the method and path, then calls
 * serializeCheckInLicenseOperationBody for the bytes and marks them with the JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseRequest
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

internal class CheckInLicenseOperationSerializer : HttpSerializer.NonStreaming<CheckInLicenseRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CheckInLicenseRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeCheckInLicenseOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

/**
 * Writes CheckInLicenseRequest as a JSON object; null members are left out.
 */
internal fun serializeCheckInLicenseOperationBody(context: ExecutionContext, input: CheckInLicenseRequest): ByteArray {
    // A fresh serializer is made on each call, so no state is shared between requests; its buffer
    // becomes the returned bytes.
    val serializer = JsonSerializer()
    val BENEFICIARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Beneficiary"))
    val LICENSECONSUMPTIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConsumptionToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BENEFICIARY_DESCRIPTOR)
        field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR)
    }
    // With beneficiary "b" and licenseConsumptionToken "t", the output is
    // {"Beneficiary":"b","LicenseConsumptionToken":"t"}, with keys in the order the fields are
    // written here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.beneficiary?.let { field(BENEFICIARY_DESCRIPTOR, it) }
        input.licenseConsumptionToken?.let { field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

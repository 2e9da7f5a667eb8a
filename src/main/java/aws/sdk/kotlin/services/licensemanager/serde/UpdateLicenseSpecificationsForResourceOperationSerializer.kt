/*
 * Serializes an update-license-specifications request into a POST to the root path with a JSON
 * body. The class fills in the method, path and content type. The private body function writes the
 * two specification lists, encoding each element with serializeLicenseSpecificationDocument, and
 * it writes the resource ARN as a plain string. Members that are null are left out of the body.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseSpecificationsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateLicenseSpecificationsForResourceOperationSerializer : HttpSerializer.NonStreaming<UpdateLicenseSpecificationsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLicenseSpecificationsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so the resource ARN is carried only in the body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateLicenseSpecificationsForResourceOperationBody(context, input))
        // The Content-Type is set only for a non-empty body, and setMissing keeps any value that
        // was already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each call builds its descriptors afresh, so nothing is shared between requests.
 */
private fun serializeUpdateLicenseSpecificationsForResourceOperationBody(context: ExecutionContext, input: UpdateLicenseSpecificationsForResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADDLICENSESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AddLicenseSpecifications"))
    val REMOVELICENSESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RemoveLicenseSpecifications"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDLICENSESPECIFICATIONS_DESCRIPTOR)
        field(REMOVELICENSESPECIFICATIONS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check decides whether the key appears at all, and a non-null empty list still
        // writes AddLicenseSpecifications as []; for example, one added specification plus a
        // ResourceArn gives a body with no RemoveLicenseSpecifications key.
        if (input.addLicenseSpecifications != null) {
            listField(ADDLICENSESPECIFICATIONS_DESCRIPTOR) {
                for (el0 in input.addLicenseSpecifications) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLicenseSpecificationDocument))
                }
            }
        }
        // Removals are written after additions and use the same element serializer, so both lists
        // have one JSON shape.
        if (input.removeLicenseSpecifications != null) {
            listField(REMOVELICENSESPECIFICATIONS_DESCRIPTOR) {
                for (el0 in input.removeLicenseSpecifications) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLicenseSpecificationDocument))
                }
            }
        }
        // A null resource ARN simply leaves out the ResourceArn key.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

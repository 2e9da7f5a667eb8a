/*
 * Builds the HTTP request for CreateLicenseVersion, a POST to the root path whose whole input
 * travels as a JSON body. The serialize method fixes the method and path, then calls
 * serializeCreateLicenseVersionOperationBody for the bytes. That function describes each JSON key
 * with a field descriptor and writes only the properties that are set. Nested structures and list
 * elements are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateLicenseVersionOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseVersionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is constant, so no request member is bound into the URL.
            path.encoded = "/"
        }
        val payload = serializeCreateLicenseVersionOperationBody(context, input)
		// The body is always built from the serialized bytes, even when no optional property was
		// set.
		body = HttpBody.fromBytes(payload)
		// Content-Type is added only for a non-empty body, and setMissing leaves any value already
		// present in place.
		if (body !is HttpBody.Empty) {
			headers.setMissing("Content-Type", "application/x-amz-json-1.1")
		}
    }
}

/**
 * Builds the JSON body for CreateLicenseVersion; a null property is skipped rather than written as
 * JSON null, while an empty list is still written as an empty array.
 */
internal fun serializeCreateLicenseVersionOperationBody(context: ExecutionContext, input: CreateLicenseVersionRequest): ByteArray {
    // A fresh serializer accumulates the JSON for this one request.
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a SerialKind that tells the serializer what shape of
    // value to expect; the key spelling here is what goes on the wire.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CONSUMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConsumptionConfiguration"))
    val ENTITLEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entitlements"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Issuer"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val LICENSEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseMetadata"))
    val LICENSENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseName"))
    val PRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Validity"))
    // Every descriptor must be registered in OBJ_DESCRIPTOR for the struct writer to know the
    // object's fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONSUMPTIONCONFIGURATION_DESCRIPTOR)
        field(ENTITLEMENTS_DESCRIPTOR)
        field(HOMEREGION_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(LICENSEMETADATA_DESCRIPTOR)
        field(LICENSENAME_DESCRIPTOR)
        field(PRODUCTNAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VALIDITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Scalar strings are written directly when non-null; struct fields pass a function
        // reference that writes the nested object.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.consumptionConfiguration?.let { field(CONSUMPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeConsumptionConfigurationDocument) }
        if (input.entitlements != null) {
            listField(ENTITLEMENTS_DESCRIPTOR) {
                // Elements are written in list order, each converted through
                // serializeEntitlementDocument into a nested object.
                for (el0 in input.entitlements) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEntitlementDocument))
                }
            }
        }
        input.homeRegion?.let { field(HOMEREGION_DESCRIPTOR, it) }
        input.issuer?.let { field(ISSUER_DESCRIPTOR, it, ::serializeIssuerDocument) }
        input.licenseArn?.let { field(LICENSEARN_DESCRIPTOR, it) }
        if (input.licenseMetadata != null) {
            listField(LICENSEMETADATA_DESCRIPTOR) {
                // Each metadata entry is written as an object by serializeMetadataDocument,
                // keeping the input's order.
                for (el0 in input.licenseMetadata) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMetadataDocument))
                }
            }
        }
        input.licenseName?.let { field(LICENSENAME_DESCRIPTOR, it) }
        input.productName?.let { field(PRODUCTNAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        // The enum is sent as its wire string value rather than the Kotlin constant name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Validity is written as a nested object via serializeDatetimeRangeDocument.
        input.validity?.let { field(VALIDITY_DESCRIPTOR, it, ::serializeDatetimeRangeDocument) }
    }
    // The returned bytes become the request body in serialize.
    return serializer.toByteArray()
}

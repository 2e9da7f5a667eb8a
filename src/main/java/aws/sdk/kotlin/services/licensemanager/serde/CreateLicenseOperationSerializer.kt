/*
 * Builds the HTTP request for the CreateLicense operation. serialize fixes the method and path,
 * asks serializeCreateLicenseOperationBody for the JSON body bytes, and attaches them. The body
 * function pairs each request member with a field descriptor keyed by its JSON name and registers
 * them in one object descriptor. It then writes only the non-null members into a single JSON
 * object, handing nested structures and list elements to per-type document serializers. Each call
 * builds fresh descriptors and a fresh serializer, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateLicenseOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so "/" is used verbatim for every
        // CreateLicense request.
        builder.url { path.encoded = "/" }
        val payload = serializeCreateLicenseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not the Empty variant, and setMissing leaves
        // any value already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateLicenseOperationBody(context: ExecutionContext, input: CreateLicenseRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. Each pairs a serial kind with the exact JSON
    // key, so productSku, for example, is written under "ProductSKU" rather than its property
    // name.
    val BENEFICIARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Beneficiary"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CONSUMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConsumptionConfiguration"))
    val ENTITLEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entitlements"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Issuer"))
    val LICENSEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseMetadata"))
    val LICENSENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseName"))
    val PRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductName"))
    val PRODUCTSKU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductSKU"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Validity"))
    // serializeStruct needs the object descriptor before writing, and the field descriptors
    // registered here are the same instances passed to field and listField below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BENEFICIARY_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONSUMPTIONCONFIGURATION_DESCRIPTOR)
        field(ENTITLEMENTS_DESCRIPTOR)
        field(HOMEREGION_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(LICENSEMETADATA_DESCRIPTOR)
        field(LICENSENAME_DESCRIPTOR)
        field(PRODUCTNAME_DESCRIPTOR)
        field(PRODUCTSKU_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VALIDITY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null. A request with only
        // licenseName set produces an object holding just "LicenseName".
        input.beneficiary?.let { field(BENEFICIARY_DESCRIPTOR, it) }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        // For struct members, a function reference is passed that writes the nested JSON object
        // for that value.
        input.consumptionConfiguration?.let { field(CONSUMPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeConsumptionConfigurationDocument) }
        // A null list is omitted entirely, while a non-null empty list still goes through
        // listField and yields an empty array under "Entitlements".
        if (input.entitlements != null) {
            listField(ENTITLEMENTS_DESCRIPTOR) {
                for (el0 in input.entitlements) {
                    // Each element is wrapped with asSdkSerializable so that its type-specific
                    // document serializer writes it as one nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEntitlementDocument)) 
                }
            }
        }
        input.homeRegion?.let { field(HOMEREGION_DESCRIPTOR, it) }
        input.issuer?.let { field(ISSUER_DESCRIPTOR, it, ::serializeIssuerDocument) }
        if (input.licenseMetadata != null) {
            listField(LICENSEMETADATA_DESCRIPTOR) {
                for (el0 in input.licenseMetadata) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMetadataDocument)) 
                }
            }
        }
        input.licenseName?.let { field(LICENSENAME_DESCRIPTOR, it) }
        input.productName?.let { field(PRODUCTNAME_DESCRIPTOR, it) }
        input.productSku?.let { field(PRODUCTSKU_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument)) 
                }
            }
        }
        // The validity range is written last, through the DatetimeRange document serializer.
        input.validity?.let { field(VALIDITY_DESCRIPTOR, it, ::serializeDatetimeRangeDocument) }
    }
    // The bytes are taken only after serializeStruct has closed the top-level object, so the
    // result is one complete JSON document.
    return serializer.toByteArray()
}

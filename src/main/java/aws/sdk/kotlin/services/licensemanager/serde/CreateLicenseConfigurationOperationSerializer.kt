/*
 * Builds the HTTP request for creating a license configuration. The serializer class sets a POST
 * to the root path, hands the request object to the body function, and stores the returned bytes
 * as the request body. The body function defines a field descriptor for each JSON member and
 * groups them into one object descriptor. It then writes only the input's non-null members inside
 * a single JSON object, writing list members element by element and nested objects through their
 * own document serializers.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConfigurationRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Non-streaming serializer: the whole body is produced as a byte array in memory before the
 * request is returned.
 */
internal class CreateLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateLicenseConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when a body exists, and setMissing leaves any value already
        // present in the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateLicenseConfigurationOperationBody(context: ExecutionContext, input: CreateLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. Each pairs the JSON member name written on the wire
    // with a SerialKind that tells the serializer how to encode the value.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISASSOCIATEWHENNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisassociateWhenNotFound"))
    val LICENSECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseCount"))
    val LICENSECOUNTHARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LicenseCountHardLimit"))
    val LICENSECOUNTINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LicenseCountingType"))
    val LICENSEEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseExpiry"))
    val LICENSERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseRules"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRODUCTINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationList"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR)
        field(LICENSECOUNT_DESCRIPTOR)
        field(LICENSECOUNTHARDLIMIT_DESCRIPTOR)
        field(LICENSECOUNTINGTYPE_DESCRIPTOR)
        field(LICENSEEXPIRY_DESCRIPTOR)
        field(LICENSERULES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRODUCTINFORMATIONLIST_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Every member must be written between beginStruct and endStruct so that it lands inside the
    // same JSON object.
    OBJ_DESCRIPTOR.let { descriptor ->
        val objSerializer = serializer.beginStruct(descriptor)
        // A null member is skipped entirely, so it is absent from the JSON rather than written as
        // null.
        input.description?.let { objSerializer.field(DESCRIPTION_DESCRIPTOR, it) }
        input.disassociateWhenNotFound?.let { objSerializer.field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR, it) }
        input.licenseCount?.let { objSerializer.field(LICENSECOUNT_DESCRIPTOR, it) }
        input.licenseCountHardLimit?.let { objSerializer.field(LICENSECOUNTHARDLIMIT_DESCRIPTOR, it) }
        // The enum is written as its string value, not as the Kotlin enum itself.
        input.licenseCountingType?.let { objSerializer.field(LICENSECOUNTINGTYPE_DESCRIPTOR, it.value) }
        input.licenseExpiry?.let { objSerializer.field(LICENSEEXPIRY_DESCRIPTOR, it) }
        // Only a null list is skipped, so an empty list still produces an empty JSON array. For
        // example, rules ["a","b"] become "LicenseRules":["a","b"].
        input.licenseRules?.let { licenseRules -> 
        objSerializer.listField(LICENSERULES_DESCRIPTOR) {
            for (licenseRule in licenseRules) {
                serializeString(licenseRule)
            }
        }
        }
        input.name?.let { objSerializer.field(NAME_DESCRIPTOR, it) }
        input.productInformationList?.let { productInformationList -> 
        objSerializer.listField(PRODUCTINFORMATIONLIST_DESCRIPTOR) {
            for (productInformation in productInformationList) {
                // Each element is written as a nested JSON object by the product-information
                // document serializer.
                serializeSdkSerializable(productInformation.asSdkSerializable(::serializeProductInformationDocument))
            }
        }
        }
        input.tags?.let { tags -> 
        objSerializer.listField(TAGS_DESCRIPTOR) {
            for (tag in tags) {
                // Each tag is written as a nested JSON object by the tag document serializer.
                serializeSdkSerializable(tag.asSdkSerializable(::serializeTagDocument))
            }
        }
        }
        
        // The object must be closed here before the bytes are read; otherwise the JSON would be
        // left unterminated.
        objSerializer.endStruct()
    }
    // If every input member is null, the returned bytes hold just an empty JSON object.
    return serializer.toByteArray()
}

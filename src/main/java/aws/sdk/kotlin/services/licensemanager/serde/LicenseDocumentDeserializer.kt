/*
 * Reads one License JSON object from a Deserializer into a License model. Each field descriptor
 * links a JSON member name to an index inside the object descriptor. The struct loop asks for the
 * next field index and uses that index to pick the builder property to fill. Strings and the
 * status enum are read directly, nested structs and lists go to their own document readers, and
 * unknown members are skipped. The builder is built only after the loop has seen the end of the
 * object.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Nested readers get this same deserializer, so each one continues from the current position in
 * the input. Members missing from the JSON leave their builder properties untouched.
 */
fun deserializeLicenseDocument(deserializer: Deserializer): aws.sdk.kotlin.services.licensemanager.model.License {
    val builder = aws.sdk.kotlin.services.licensemanager.model.License.Builder()
    val BENEFICIARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Beneficiary"))
    val CONSUMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConsumptionConfiguration"))
    // CreateTime is stored as the raw string, with no timestamp parsing here.
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreateTime"))
    val ENTITLEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entitlements"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Issuer"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val LICENSEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseMetadata"))
    val LICENSENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseName"))
    val PRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductName"))
    val PRODUCTSKU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductSKU"))
    // Status uses the Enum kind, but its value is read as a string and passed to
    // LicenseStatus.fromValue below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Validity"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    
    // Each descriptor registered here gets the index that the when branches compare against, so a
    // descriptor left out would never match a field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BENEFICIARY_DESCRIPTOR)
        field(CONSUMPTIONCONFIGURATION_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(ENTITLEMENTS_DESCRIPTOR)
        field(HOMEREGION_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(LICENSEMETADATA_DESCRIPTOR)
        field(LICENSENAME_DESCRIPTOR)
        field(PRODUCTNAME_DESCRIPTOR)
        field(PRODUCTSKU_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VALIDITY_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // Member order in the JSON does not matter, because each member is dispatched by its index and
    // not by its position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For the input {"LicenseName":"x","Foo":1}, the first call matches
            // LICENSENAME_DESCRIPTOR and sets licenseName to "x". The second call matches nothing,
            // so Foo falls through to skipValue, and the third call returns null.
            when (findNextFieldIndex()) {
                BENEFICIARY_DESCRIPTOR.index -> builder.beneficiary = deserializeString()
                CONSUMPTIONCONFIGURATION_DESCRIPTOR.index -> builder.consumptionConfiguration = deserializeConsumptionConfigurationDocument(deserializer)
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString()
                // For the array [a, null, b], hasNextElement runs three times and the resulting
                // list holds two entitlements.
                ENTITLEMENTS_DESCRIPTOR.index -> builder.entitlements = deserializer.deserializeList(ENTITLEMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.licensemanager.model.Entitlement>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        if (nextHasValue()) {
                            val el0 = deserializeEntitlementDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                HOMEREGION_DESCRIPTOR.index -> builder.homeRegion = deserializeString()
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeIssuerDetailsDocument(deserializer)
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                // Metadata arrays follow the same rule as entitlements, so the list can be shorter
                // than the JSON array.
                LICENSEMETADATA_DESCRIPTOR.index -> builder.licenseMetadata = deserializer.deserializeList(LICENSEMETADATA_DESCRIPTOR) {
                    val col1 = mutableListOf<aws.sdk.kotlin.services.licensemanager.model.Metadata>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el1 = deserializeMetadataDocument(deserializer)
                            col1.add(el1)
                        } else {
                            deserializeNull()
                        }
                    }
                    col1
                }
                LICENSENAME_DESCRIPTOR.index -> builder.licenseName = deserializeString()
                PRODUCTNAME_DESCRIPTOR.index -> builder.productName = deserializeString()
                PRODUCTSKU_DESCRIPTOR.index -> builder.productSku = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = LicenseStatus.fromValue(deserializeString())
                VALIDITY_DESCRIPTOR.index -> builder.validity = deserializeDatetimeRangeDocument(deserializer)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object has no more members, which ends the loop.
                null -> break@loop 
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the last field is read and before build creates the
    // License.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a GrantedLicense through its builder, matching each key to a field
 * descriptor and storing the decoded value on the builder. Nested objects are handed to the
 * matching document deserializers in this package, and the two list fields collect their elements
 * with those same helpers. Keys it does not know are skipped. Once the object ends, correctErrors
 * runs on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Entitlement
import aws.sdk.kotlin.services.licensemanager.model.GrantedLicense
import aws.sdk.kotlin.services.licensemanager.model.LicenseStatus
import aws.sdk.kotlin.services.licensemanager.model.Metadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are rebuilt on every call, and each key is matched by comparing
 * findNextFieldIndex against the index a descriptor carries after being registered in
 * OBJ_DESCRIPTOR, so a new field needs both a descriptor and a field() entry.
 */
internal fun deserializeGrantedLicenseDocument(deserializer: Deserializer): GrantedLicense {
    val builder = GrantedLicense.Builder()
    // JsonSerialName holds the exact wire key, so "ProductSKU" is the key that lands in
    // builder.productSku; changing the spelling would send that key to skipValue instead.
    val BENEFICIARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Beneficiary"))
    val CONSUMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConsumptionConfiguration"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreateTime"))
    val ENTITLEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entitlements"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Issuer"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val LICENSEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseMetadata"))
    val LICENSENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseName"))
    val PRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductName"))
    val PRODUCTSKU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductSKU"))
    val RECEIVEDMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReceivedMetadata"))
    // Status is declared with the Enum kind, but its value is read as a plain string and converted
    // later in the when branch.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Validity"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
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
        field(RECEIVEDMETADATA_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VALIDITY_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // The loop pulls one key at a time until findNextFieldIndex returns null, so the keys may
    // arrive in any order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BENEFICIARY_DESCRIPTOR.index -> builder.beneficiary = deserializeString()
                // The same deserializer is passed on, so the nested function reads the object
                // value at the current position before the loop asks for the next key.
                CONSUMPTIONCONFIGURATION_DESCRIPTOR.index -> builder.consumptionConfiguration = deserializeConsumptionConfigurationDocument(deserializer)
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeString()
                ENTITLEMENTS_DESCRIPTOR.index -> {
                    // A fresh list is made each time the key is seen: an empty JSON array gives an
                    // empty list, while a missing key leaves builder.entitlements untouched.
                    val col0 = mutableListOf<Entitlement>()
                    deserializer.deserializeList(ENTITLEMENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull so the reader moves
                            // past it, but nothing is added, so [e1, null, e2] yields two entries.
                            if (nextHasValue()) {
                                val el0 = deserializeEntitlementDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Plain assignment means a key that appears twice keeps only the list from its
                    // last occurrence, and the same holds for every other field.
                    builder.entitlements = col0
                }
                HOMEREGION_DESCRIPTOR.index -> builder.homeRegion = deserializeString()
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeIssuerDetailsDocument(deserializer)
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                LICENSEMETADATA_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Metadata>()
                    deserializer.deserializeList(LICENSEMETADATA_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el1 = deserializeMetadataDocument(deserializer)
                                col1.add(el1)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.licenseMetadata = col1
                }
                LICENSENAME_DESCRIPTOR.index -> builder.licenseName = deserializeString()
                PRODUCTNAME_DESCRIPTOR.index -> builder.productName = deserializeString()
                PRODUCTSKU_DESCRIPTOR.index -> builder.productSku = deserializeString()
                RECEIVEDMETADATA_DESCRIPTOR.index -> builder.receivedMetadata = deserializeReceivedMetadataDocument(deserializer)
                // The wire string is handed to LicenseStatus.fromValue, so the enum type, not this
                // function, decides how each status string maps.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { LicenseStatus.fromValue(it) }
                VALIDITY_DESCRIPTOR.index -> builder.validity = deserializeDatetimeRangeDocument(deserializer)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index marks the end of the object; any key outside the descriptors falls
                // to the else branch, whose value is skipped so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the whole object has been read, so it sees every field that
    // was set before build is called.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a LicenseAssetGroup by sending each known key to the builder and skipping the rest. Three
 * members are lists. Ruleset ARNs are plain strings, while configurations and properties are each
 * read by their own document deserializer on the same shared deserializer, so each nested call
 * must consume exactly one element. Status is mapped through LicenseAssetGroupStatus.fromValue,
 * and the builder is corrected and built once the whole object has been read.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroup
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupConfiguration
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupProperty
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The ruleset ARNs are named `AssociatedLicenseAssetRulesetARNs` on the wire, as in the create
 * request.
 */
internal fun deserializeLicenseAssetGroupDocument(deserializer: Deserializer): LicenseAssetGroup {
    val builder = LicenseAssetGroup.Builder()
    val ASSOCIATEDLICENSEASSETRULESETARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AssociatedLicenseAssetRulesetARNs"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LICENSEASSETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetGroupArn"))
    val LICENSEASSETGROUPCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetGroupConfigurations"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Registering these descriptors gives them the indices the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDLICENSEASSETRULESETARNS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LICENSEASSETGROUPARN_DESCRIPTOR)
        field(LICENSEASSETGROUPCONFIGURATIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null to report that no fields
            // remain.
            when (findNextFieldIndex()) {
                ASSOCIATEDLICENSEASSETRULESETARNS_DESCRIPTOR.index -> builder.associatedLicenseAssetRulesetArns =
                    deserializer.deserializeList(ASSOCIATEDLICENSEASSETRULESETARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null ARN entries are consumed and dropped, so ["a", null] becomes a
                            // one-element list.
                            if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                        }
                        col0
                    }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LICENSEASSETGROUPARN_DESCRIPTOR.index -> builder.licenseAssetGroupArn = deserializeString()
                LICENSEASSETGROUPCONFIGURATIONS_DESCRIPTOR.index -> builder.licenseAssetGroupConfigurations =
                    deserializer.deserializeList(LICENSEASSETGROUPCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<LicenseAssetGroupConfiguration>()
                        while (hasNextElement()) {
                            // Each element is decoded by the configuration deserializer reading
                            // from the outer deserializer, which leaves the stream positioned at
                            // the next element.
                            if (nextHasValue()) col0.add(deserializeLicenseAssetGroupConfigurationDocument(deserializer)) else deserializeNull()
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // If this key repeats in the payload, the later list replaces the earlier one
                // rather than adding to it, because each branch assigns a fresh list.
                PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<LicenseAssetGroupProperty>()
                        while (hasNextElement()) {
                            if (nextHasValue()) col0.add(deserializeLicenseAssetGroupPropertyDocument(deserializer)) else deserializeNull()
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = LicenseAssetGroupStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every field has been assigned, just before build.
    builder.correctErrors()
    return builder.build()
}

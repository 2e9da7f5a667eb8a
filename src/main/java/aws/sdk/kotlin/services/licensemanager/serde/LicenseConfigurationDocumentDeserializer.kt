/*
 * Reads one JSON object into a LicenseConfiguration by filling a LicenseConfiguration.Builder
 * member by member. One field descriptor is made per JSON member name and registered in an object
 * descriptor. The struct walk then matches each incoming member to a descriptor index and
 * dispatches on it. Scalars are read in place, the enum is mapped from its string form, and nested
 * structs and list elements go to sibling deserializer functions that share the same deserializer.
 * Unknown members are skipped, and correctErrors then build run only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ConsumedLicenseSummary
import aws.sdk.kotlin.services.licensemanager.model.LicenseConfiguration
import aws.sdk.kotlin.services.licensemanager.model.LicenseCountingType
import aws.sdk.kotlin.services.licensemanager.model.ManagedResourceSummary
import aws.sdk.kotlin.services.licensemanager.model.ProductInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the JSON object. The function leaves it after that
 * object's closing token. If a member name appears twice, the later value replaces the earlier
 * one, because each branch simply assigns the builder property.
 */
internal fun deserializeLicenseConfigurationDocument(deserializer: Deserializer): LicenseConfiguration {
    val builder = LicenseConfiguration.Builder()
    // These descriptors are rebuilt on every call. The JsonSerialName must match the JSON key
    // exactly, including case, or the member falls through to the skip branch. The SerialKind
    // states which kind of value is expected under that key.
    val AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutomatedDiscoveryInformation"))
    val CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConsumedLicenseSummaryList"))
    val CONSUMEDLICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ConsumedLicenses"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISASSOCIATEWHENNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisassociateWhenNotFound"))
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val LICENSECONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationId"))
    val LICENSECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseCount"))
    val LICENSECOUNTHARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LicenseCountHardLimit"))
    val LICENSECOUNTINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LicenseCountingType"))
    val LICENSEEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseExpiry"))
    val LICENSERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseRules"))
    val MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ManagedResourceSummaryList"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val PRODUCTINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationList"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports and that
    // the when branches compare against. A descriptor left out of this block would never match its
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR)
        field(CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR)
        field(CONSUMEDLICENSES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR)
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(LICENSECONFIGURATIONID_DESCRIPTOR)
        field(LICENSECOUNT_DESCRIPTOR)
        field(LICENSECOUNTHARDLIMIT_DESCRIPTOR)
        field(LICENSECOUNTINGTYPE_DESCRIPTOR)
        field(LICENSEEXPIRY_DESCRIPTOR)
        field(LICENSERULES_DESCRIPTOR)
        field(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(PRODUCTINFORMATIONLIST_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object has no more members, which breaks
            // the labeled loop. Any other unmatched index falls through to the else branch.
            when(findNextFieldIndex()) {
                // The nested object is read by its own sibling function through the same
                // deserializer. This keeps the stream position consistent for the next member.
                AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR.index -> builder.automatedDiscoveryInformation = deserializeAutomatedDiscoveryInformationDocument(deserializer)
                CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR.index -> builder.consumedLicenseSummaryList =
                    deserializer.deserializeList(CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR) {
                        // A JSON null element is consumed by deserializeNull and then dropped by
                        // continue. For example, [x, null, y] yields a two-element list. An empty
                        // JSON array yields an empty list, not null.
                        val col0 = mutableListOf<ConsumedLicenseSummary>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeConsumedLicenseSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // ConsumedLicenses, LicenseCount and LicenseExpiry are all read as Long values. A
                // member absent from the JSON leaves its builder property untouched.
                CONSUMEDLICENSES_DESCRIPTOR.index -> builder.consumedLicenses = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISASSOCIATEWHENNOTFOUND_DESCRIPTOR.index -> builder.disassociateWhenNotFound = deserializeBoolean()
                LICENSECONFIGURATIONARN_DESCRIPTOR.index -> builder.licenseConfigurationArn = deserializeString()
                LICENSECONFIGURATIONID_DESCRIPTOR.index -> builder.licenseConfigurationId = deserializeString()
                LICENSECOUNT_DESCRIPTOR.index -> builder.licenseCount = deserializeLong()
                LICENSECOUNTHARDLIMIT_DESCRIPTOR.index -> builder.licenseCountHardLimit = deserializeBoolean()
                // The enum arrives as a JSON string and is converted by
                // LicenseCountingType.fromValue, so this member is read with deserializeString
                // rather than as a distinct enum token.
                LICENSECOUNTINGTYPE_DESCRIPTOR.index -> builder.licenseCountingType = LicenseCountingType.fromValue(deserializeString())
                LICENSEEXPIRY_DESCRIPTOR.index -> builder.licenseExpiry = deserializeLong()
                LICENSERULES_DESCRIPTOR.index -> builder.licenseRules =
                    deserializer.deserializeList(LICENSERULES_DESCRIPTOR) {
                        // This loop uses the same null-skipping rule as the other lists. Null rule
                        // entries are discarded rather than stored, so the list holds only the
                        // non-null strings.
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR.index -> builder.managedResourceSummaryList =
                    deserializer.deserializeList(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ManagedResourceSummary>()
                        while(hasNextElement()) {
                            // Each non-null element is parsed as a full ManagedResourceSummary
                            // object by its own deserializer function.
                            val el0 = if (nextHasValue()) { deserializeManagedResourceSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                PRODUCTINFORMATIONLIST_DESCRIPTOR.index -> builder.productInformationList =
                    deserializer.deserializeList(PRODUCTINFORMATIONLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ProductInformation>()
                        while(hasNextElement()) {
                            // Each ProductInformation element is handed to its own deserializer
                            // function, and null entries are dropped as in the other lists.
                            val el0 = if (nextHasValue()) { deserializeProductInformationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // This is the only exit from the loop. Unknown members are passed over by
                // skipValue, so parsing continues past fields that this code has no descriptor
                // for.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the fully populated builder, after every member has been read. Moving
    // it above the loop, or calling build before it, would stop it from seeing the parsed values.
    builder.correctErrors()
    return builder.build()
}

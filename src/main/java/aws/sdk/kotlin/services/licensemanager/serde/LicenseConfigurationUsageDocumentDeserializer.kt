/*
 * Reads one JSON object into a LicenseConfigurationUsage, filling a builder as keys arrive in any
 * order. Each descriptor pairs a JSON key with a serial kind. OBJ_DESCRIPTOR registers the
 * descriptors so that findNextFieldIndex can map a key to the matching descriptor's index. The
 * loop runs until findNextFieldIndex returns null, then correctErrors runs on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConfigurationUsage
import aws.sdk.kotlin.services.licensemanager.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLicenseConfigurationUsageDocument(deserializer: Deserializer): LicenseConfigurationUsage {
    val builder = LicenseConfigurationUsage.Builder()
    // AssociationTime is read as a count of epoch seconds, not as a formatted date string.
    val ASSOCIATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AssociationTime"))
    val CONSUMEDLICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ConsumedLicenses"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCEOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwnerId"))
    val RESOURCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceStatus"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONTIME_DESCRIPTOR)
        field(CONSUMEDLICENSES_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEOWNERID_DESCRIPTOR)
        field(RESOURCESTATUS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    // If a key appears twice, the builder keeps its last value, because each case simply assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATIONTIME_DESCRIPTOR.index -> builder.associationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONSUMEDLICENSES_DESCRIPTOR.index -> builder.consumedLicenses = deserializeLong()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEOWNERID_DESCRIPTOR.index -> builder.resourceOwnerId = deserializeString()
                RESOURCESTATUS_DESCRIPTOR.index -> builder.resourceStatus = deserializeString()
                // The enum arrives as a plain string and becomes a ResourceType only after it has
                // been read.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                // Null means the object has no more fields. Any key not registered above falls to
                // the else branch, where its value is skipped, so unknown keys do not fail the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()

    return builder.build()
}

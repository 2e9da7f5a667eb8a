/*
 * Reads a LicenseConversionTask, which mixes strings, a status value, three epoch-second
 * timestamps and two nested license conversion contexts. Each key found is routed by descriptor
 * index to a builder property. Both context objects go to the same nested deserializer, which
 * reads from the shared deserializer and returns a separate object for each. Keys not registered
 * in OBJ_DESCRIPTOR are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionTask
import aws.sdk.kotlin.services.licensemanager.model.LicenseConversionTaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLicenseConversionTaskDocument(deserializer: Deserializer): LicenseConversionTask {
    val builder = LicenseConversionTask.Builder()
    val DESTINATIONLICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationLicenseContext"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val LICENSECONVERSIONTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConversionTaskId"))
    val LICENSECONVERSIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LicenseConversionTime"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val SOURCELICENSECONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceLicenseContext"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Every descriptor matched below is registered here so that it has an index within this
    // object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONLICENSECONTEXT_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(LICENSECONVERSIONTASKID_DESCRIPTOR)
        field(LICENSECONVERSIONTIME_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(SOURCELICENSECONTEXT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Source and destination use the same deserializer function; only the key that led
                // to each branch decides which builder field gets the result.
                DESTINATIONLICENSECONTEXT_DESCRIPTOR.index -> builder.destinationLicenseContext = deserializeLicenseConversionContextDocument(deserializer)
                // All three timestamps use EPOCH_SECONDS, so a value of 3600 is read as one hour
                // after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LICENSECONVERSIONTASKID_DESCRIPTOR.index -> builder.licenseConversionTaskId = deserializeString()
                LICENSECONVERSIONTIME_DESCRIPTOR.index -> builder.licenseConversionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                SOURCELICENSECONTEXT_DESCRIPTOR.index -> builder.sourceLicenseContext = deserializeLicenseConversionContextDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status is read as a plain string and then mapped by
                // LicenseConversionTaskStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = LicenseConversionTaskStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has read every field.
    builder.correctErrors()
    return builder.build()
}

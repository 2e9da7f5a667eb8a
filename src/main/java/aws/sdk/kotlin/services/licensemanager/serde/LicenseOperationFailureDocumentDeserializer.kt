/*
 * Reads one LicenseOperationFailure object from the deserializer into its model. Each field
 * descriptor pairs a JSON key with a value kind, and all of them are registered in one object
 * descriptor. Inside deserializeStruct, a loop dispatches on the index of each key it finds and
 * fills a builder, which is built only after the struct is fully read. MetadataList elements are
 * handed to deserializeMetadataDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseOperationFailure
import aws.sdk.kotlin.services.licensemanager.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLicenseOperationFailureDocument(deserializer: Deserializer): LicenseOperationFailure {
    val builder = LicenseOperationFailure.Builder()
    // The descriptors are rebuilt on every call. The serial kind tells the deserializer how to
    // read the value, and the serial name is the exact JSON key matched.
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val FAILURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FailureTime"))
    val METADATALIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetadataList"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationName"))
    val OPERATIONREQUESTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OperationRequestedBy"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCEOWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwnerId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    // Registering a descriptor here gives it the index that the when branches below compare
    // against, so every descriptor used in a branch must be listed.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(FAILURETIME_DESCRIPTOR)
        field(METADATALIST_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
        field(OPERATIONREQUESTEDBY_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEOWNERID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no keys remain. Unregistered keys are consumed by skipValue, so
            // the stream stays at the next key. A repeated key is assigned again, so its last
            // value wins.
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // The timestamp is read as a numeric count of seconds since the epoch, not as a
                // formatted string.
                FAILURETIME_DESCRIPTOR.index -> builder.failureTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                METADATALIST_DESCRIPTOR.index -> builder.metadataList = buildList {
                    deserializer.deserializeList(METADATALIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed but not added, so [m1, null, m2] yields a
                            // two-element list.
                            if (nextHasValue()) {
                                add(deserializeMetadataDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                OPERATIONNAME_DESCRIPTOR.index -> builder.operationName = deserializeString()
                OPERATIONREQUESTEDBY_DESCRIPTOR.index -> builder.operationRequestedBy = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEOWNERID_DESCRIPTOR.index -> builder.resourceOwnerId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every key has been read.
    return builder.correctErrors().build()
}

/*
 * Reads one JSON ReceivedMetadata object from a caller-supplied Deserializer into a builder and
 * returns the built value. Three field descriptors are registered in one object descriptor. The
 * struct loop asks for the index of the next known field and dispatches on it, skips fields it
 * does not know, and stops when no field remains. The builder's correctErrors runs after all
 * fields are read and before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AllowedOperation
import aws.sdk.kotlin.services.licensemanager.model.ReceivedMetadata
import aws.sdk.kotlin.services.licensemanager.model.ReceivedStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReceivedMetadataDocument(deserializer: Deserializer): ReceivedMetadata {
    val builder = ReceivedMetadata.Builder()

    val ALLOWEDOPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedOperations"))
    val RECEIVEDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReceivedStatus"))
    val RECEIVEDSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReceivedStatusReason"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDOPERATIONS_DESCRIPTOR)
        field(RECEIVEDSTATUS_DESCRIPTOR)
        field(RECEIVEDSTATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOWEDOPERATIONS_DESCRIPTOR.index -> {
                    // Null array elements are consumed with deserializeNull and dropped. For
                    // example, an array of two operation strings and one null yields a list of
                    // two, and an empty array yields an empty list rather than leaving the field
                    // unset.
                    val col0 = mutableListOf<AllowedOperation>()
                    deserializer.deserializeList(ALLOWEDOPERATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                AllowedOperation.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0)}
                        }
                    }
                    builder.allowedOperations = col0
                }
                // A null status leaves receivedStatus null; any other string is mapped through
                // ReceivedStatus.fromValue.
                RECEIVEDSTATUS_DESCRIPTOR.index -> builder.receivedStatus = deserializeString()?.let { ReceivedStatus.fromValue(it) }
                // The reason is kept as a plain string with no enum mapping.
                RECEIVEDSTATUSREASON_DESCRIPTOR.index -> builder.receivedStatusReason = deserializeString()
                // A null index means the object has no more fields, so the labelled loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ReceivedMetadata JSON object from a Deserializer, matching each field to one of three
 * descriptors and storing the value in a builder that is built at the end. The list field is read
 * element by element into AllowedOperation values, the status string is mapped through
 * ReceivedStatus.fromValue, and the reason is kept as a plain string. Unknown keys are skipped,
 * and a field absent from the input leaves its builder property unset.
 */
package aws.sdk.kotlin.services.licensemanager.transform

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

fun deserializeReceivedMetadataDocument(deserializer: Deserializer): ReceivedMetadata {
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
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDOPERATIONS_DESCRIPTOR.index -> builder.allowedOperations =
                    deserializer.deserializeList(ALLOWEDOPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AllowedOperation>()
                        while (hasNextElement()) {
                            // JSON null elements are consumed with deserializeNull and dropped by
                            // continue, so a three-element array whose middle entry is null yields
                            // a two-element list.
                            val el0 = if (nextHasValue()) {
                                AllowedOperation.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                RECEIVEDSTATUS_DESCRIPTOR.index -> builder.receivedStatus = ReceivedStatus.fromValue(deserializeString())
                RECEIVEDSTATUSREASON_DESCRIPTOR.index -> builder.receivedStatusReason = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop; a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes a DatetimeRange as a JSON object under the same "Begin" and "End" names that
 * deserializeDatetimeRangeDocument reads back.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DatetimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatetimeRangeDocument(serializer: Serializer, input: DatetimeRange) {
    val BEGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Begin"))
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGIN_DESCRIPTOR)
        field(END_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Begin is passed to field with no null check, whereas End is emitted only when non-null.
        // A range whose End is null therefore produces an object holding just the Begin key.
        field(BEGIN_DESCRIPTOR, input.begin)
        input.end?.let { field(END_DESCRIPTOR, it) }
    }
}

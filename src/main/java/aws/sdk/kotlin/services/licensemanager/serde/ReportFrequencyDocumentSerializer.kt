/*
 * Writes a ReportFrequency as a struct keyed "period" and "value", skipping whichever member is
 * null; with both null the struct is empty.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ReportFrequency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReportFrequencyDocument(serializer: Serializer, input: ReportFrequency) {
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("period"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERIOD_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // The enum goes out as its value property, after value even though the descriptor
        // registers period first.
        input.period?.let { field(PERIOD_DESCRIPTOR, it.value) }
    }
}

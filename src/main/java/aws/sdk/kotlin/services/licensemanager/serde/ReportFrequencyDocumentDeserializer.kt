/*
 * Reads a ReportFrequency from a JSON object with two keys, period and value, spelled in lower
 * case unlike most keys in this package. Known keys fill the builder through the index dispatch
 * loop, and other keys are skipped.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ReportFrequency
import aws.sdk.kotlin.services.licensemanager.model.ReportFrequencyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ReportFrequency object, with the same wire names as serializeReportFrequencyDocument.
 */
internal fun deserializeReportFrequencyDocument(deserializer: Deserializer): ReportFrequency {
    val builder = ReportFrequency.Builder()
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("period"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERIOD_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // period is declared as an Enum kind but read as a plain string and passed to
                // ReportFrequencyType.fromValue, which maps it to the model type.
                PERIOD_DESCRIPTOR.index -> builder.period = ReportFrequencyType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only once the object is fully read, just before build, so it sees
    // both members as they were finally set.
    builder.correctErrors()
    return builder.build()
}

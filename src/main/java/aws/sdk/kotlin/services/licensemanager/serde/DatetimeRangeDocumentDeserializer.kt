/*
 * Reads a JSON object into a DatetimeRange, copying the "Begin" and "End" keys into a builder in
 * whatever order they arrive. Keys not named in OBJ_DESCRIPTOR are skipped, and an absent key
 * leaves its builder property unset. correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DatetimeRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatetimeRangeDocument(deserializer: Deserializer): DatetimeRange {
    val builder = DatetimeRange.Builder()
    val BEGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Begin"))
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGIN_DESCRIPTOR)
        field(END_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both bounds are kept as raw strings. No timestamp parsing happens here, so
                // whatever text the JSON holds passes through unchanged.
                BEGIN_DESCRIPTOR.index -> builder.begin = deserializeString()
                END_DESCRIPTOR.index -> builder.end = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

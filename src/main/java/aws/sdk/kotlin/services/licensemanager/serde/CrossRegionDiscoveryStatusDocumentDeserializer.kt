/*
 * Reads a JSON object into a CrossRegionDiscoveryStatus whose "Message" key holds a JSON map from
 * string keys to RegionStatus objects. Each entry value is handed to
 * deserializeRegionStatusDocument on the same deserializer, so the nested read advances the shared
 * position before the next entry is checked. Unknown keys are skipped, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus
import aws.sdk.kotlin.services.licensemanager.model.RegionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCrossRegionDiscoveryStatusDocument(deserializer: Deserializer): CrossRegionDiscoveryStatus {
    val builder = CrossRegionDiscoveryStatus.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is built fresh and assigned whole, so if "Message" appears twice, the
                // later map replaces the earlier one rather than merging with it.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializer.deserializeMap<Map<String, RegionStatus>>(MESSAGE_DESCRIPTOR) {
                    val tmp0 = mutableMapOf<String, RegionStatus>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // null values are consumed and left out of the map
                        val v0 = if (nextHasValue()) deserializeRegionStatusDocument(deserializer) else { deserializeNull(); null }
                        // Within one map a repeated key keeps its last non-null value. For
                        // example, {"a":X,"a":Y} stores Y, while {"a":X,"a":null} keeps X.
                        if (v0 != null) tmp0[k0] = v0
                    }
                    tmp0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

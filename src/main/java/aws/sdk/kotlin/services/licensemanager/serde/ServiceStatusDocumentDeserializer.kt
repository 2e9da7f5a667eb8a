/*
 * Reads a ServiceStatus made of two nested objects, CrossAccountDiscovery and
 * CrossRegionDiscovery. Each is handed, together with the shared deserializer, to its own document
 * function, which reads the inner object and returns the model value stored on the builder.
 * Unknown keys are skipped, and the builder is finished after the object ends.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ServiceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceStatusDocument(deserializer: Deserializer): ServiceStatus {
    val builder = ServiceStatus.Builder()
    val CROSSACCOUNTDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CrossAccountDiscovery"))
    val CROSSREGIONDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CrossRegionDiscovery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSACCOUNTDISCOVERY_DESCRIPTOR)
        field(CROSSREGIONDISCOVERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested function consumes exactly its key's value, which is what lets
                // findNextFieldIndex pick up at the next key afterwards.
                CROSSACCOUNTDISCOVERY_DESCRIPTOR.index -> builder.crossAccountDiscovery = deserializeCrossAccountDiscoveryServiceStatusDocument(deserializer)
                CROSSREGIONDISCOVERY_DESCRIPTOR.index -> builder.crossRegionDiscovery = deserializeCrossRegionDiscoveryStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

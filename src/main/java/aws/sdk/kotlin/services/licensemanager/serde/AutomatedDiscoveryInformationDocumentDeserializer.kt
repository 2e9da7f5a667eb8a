/*
 * Reads AutomatedDiscoveryInformation from a JSON object whose only recognized field is the
 * LastRunTime timestamp. Unknown keys are skipped, and the builder is finalized with correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AutomatedDiscoveryInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAutomatedDiscoveryInformationDocument(deserializer: Deserializer): AutomatedDiscoveryInformation {
    val builder = AutomatedDiscoveryInformation.Builder()
    val LASTRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastRunTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTRUNTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds rather than an ISO-8601 string. For
                // example, a JSON number such as 60 becomes one minute after the Unix epoch.
                LASTRUNTIME_DESCRIPTOR.index -> builder.lastRunTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

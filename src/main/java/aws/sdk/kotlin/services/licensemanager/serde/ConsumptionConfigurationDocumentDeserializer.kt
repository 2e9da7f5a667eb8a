/*
 * Reads a ConsumptionConfiguration whose two fields are nested objects. Each one is handed to its
 * own document deserializer, and then the builder is finalized with correctErrors.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumptionConfigurationDocument(deserializer: Deserializer): ConsumptionConfiguration {
    val builder = ConsumptionConfiguration.Builder()
    val BORROWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BorrowConfiguration"))
    val PROVISIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisionalConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BORROWCONFIGURATION_DESCRIPTOR)
        field(PROVISIONALCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested reader consumes the
                // BorrowConfiguration object in place and the loop resumes at the next key of this
                // object.
                BORROWCONFIGURATION_DESCRIPTOR.index -> builder.borrowConfiguration = deserializeBorrowConfigurationDocument(deserializer)
                PROVISIONALCONFIGURATION_DESCRIPTOR.index -> builder.provisionalConfiguration = deserializeProvisionalConfigurationDocument(deserializer)
                // Either nested struct may be absent, and then its builder property is never
                // assigned here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

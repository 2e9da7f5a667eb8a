/*
 * Writes a ConsumptionConfiguration as a JSON object with optional BorrowConfiguration and
 * ProvisionalConfiguration members, each written by its own document serializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConsumptionConfigurationDocument(serializer: Serializer, input: ConsumptionConfiguration) {
    val BORROWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BorrowConfiguration"))
    val PROVISIONALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisionalConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BORROWCONFIGURATION_DESCRIPTOR)
        field(PROVISIONALCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Because let runs only on a non-null value, a null member produces no key at all rather
        // than a JSON null. When the member is set, field writes the key and calls
        // serializeBorrowConfigurationDocument to write the nested object.
        input.borrowConfiguration?.let { field(BORROWCONFIGURATION_DESCRIPTOR, it, ::serializeBorrowConfigurationDocument) }
        input.provisionalConfiguration?.let { field(PROVISIONALCONFIGURATION_DESCRIPTOR, it, ::serializeProvisionalConfigurationDocument) }
    }
}

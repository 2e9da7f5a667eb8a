/*
 * Writes an InventoryFilter as a JSON object with the members Condition, Name and Value. It
 * declares one field descriptor per member, groups them in an object descriptor, and hands both to
 * the serializer's struct writer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.InventoryFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInventoryFilterDocument(serializer: Serializer, input: InventoryFilter) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Condition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        input.let {
            field(NAME_DESCRIPTOR, it.name)
            // The enum is written as its value string, not as the enum object, which matches the
            // Enum kind of its descriptor.
            field(CONDITION_DESCRIPTOR, it.condition.value)
            // Value is added only when it is non-null, while Name and Condition are written every
            // time.
            it.value?.let { field(VALUE_DESCRIPTOR, it) }
        }
    }
}

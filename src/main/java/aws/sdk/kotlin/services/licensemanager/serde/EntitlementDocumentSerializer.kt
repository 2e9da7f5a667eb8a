/*
 * Writes an Entitlement as a structured object with six fields, using the same JSON names that
 * deserializeEntitlementDocument matches on.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Entitlement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEntitlementDocument(serializer: Serializer, input: Entitlement) {
    val ALLOWCHECKIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowCheckIn"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("MaxCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Overage"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCHECKIN_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERAGE_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // Name and Unit are always written. The four nullable fields are written only when set, in the
    // order Name, Value, MaxCount, Overage, Unit, AllowCheckIn, which differs from the descriptor
    // order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // For example, an entitlement with maxCount null and overage true produces an object with
        // an Overage key but no MaxCount key.
        input.maxCount?.let { field(MAXCOUNT_DESCRIPTOR, it) }
        input.overage?.let { field(OVERAGE_DESCRIPTOR, it) }
        // Unit goes out as the enum's string value, the form that the deserializer reads back
        // through EntitlementUnit.fromValue.
        field(UNIT_DESCRIPTOR, input.unit.value)
        input.allowCheckIn?.let { field(ALLOWCHECKIN_DESCRIPTOR, it) }
    }
}

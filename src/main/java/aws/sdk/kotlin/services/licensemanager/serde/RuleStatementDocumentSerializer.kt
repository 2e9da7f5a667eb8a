/*
 * Writes a RuleStatement as a JSON object into the caller's serializer, passing each non-null
 * nested statement to its own document serializer. It is the write side of
 * deserializeRuleStatementDocument and uses the same key names.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RuleStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleStatementDocument(serializer: Serializer, input: RuleStatement) {
    val INSTANCERULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceRuleStatement"))
    val LICENSERULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LicenseRuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCERULESTATEMENT_DESCRIPTOR)
        field(LICENSERULESTATEMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The three-argument field overload takes a function reference that writes the nested
        // object's members; a null member writes no key.
        input.instanceRuleStatement?.let { field(INSTANCERULESTATEMENT_DESCRIPTOR, it, ::serializeInstanceRuleStatementDocument) }
        input.licenseRuleStatement?.let { field(LICENSERULESTATEMENT_DESCRIPTOR, it, ::serializeLicenseRuleStatementDocument) }
    }
}

/*
 * Writes a ScriptRuleStatement as a JSON object into the caller's serializer, with the same
 * KeyToMatch and Script keys that deserializeScriptRuleStatementDocument reads.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ScriptRuleStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScriptRuleStatementDocument(serializer: Serializer, input: ScriptRuleStatement) {
    val KEYTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyToMatch"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYTOMATCH_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this order, and a null member is left out rather than written as
        // null.
        input.keyToMatch?.let { field(KEYTOMATCH_DESCRIPTOR, it) }
        input.script?.let { field(SCRIPT_DESCRIPTOR, it) }
    }
}

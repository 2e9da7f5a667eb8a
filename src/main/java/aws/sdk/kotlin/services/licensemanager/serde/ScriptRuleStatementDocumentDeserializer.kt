/*
 * Reads a ScriptRuleStatement from a JSON object with the string keys KeyToMatch and Script. Keys
 * are read in whatever order the payload gives them, since each is dispatched by its descriptor
 * index. Unknown keys are skipped, and the builder is built after the object closes.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ScriptRuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScriptRuleStatementDocument(deserializer: Deserializer): ScriptRuleStatement {
    val builder = ScriptRuleStatement.Builder()
    val KEYTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyToMatch"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Script"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYTOMATCH_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both values are taken as raw strings; the Script text is stored as it is and not
                // parsed here.
                KEYTOMATCH_DESCRIPTOR.index -> builder.keyToMatch = deserializeString()
                SCRIPT_DESCRIPTOR.index -> builder.script = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

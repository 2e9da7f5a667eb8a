/*
 * Reads one MatchingRuleStatement JSON object from the shared deserializer. Constraint and
 * KeyToMatch are read as strings, and ValueToMatch as a list of strings. The model is then
 * corrected and built. The whole object is read inside deserializeStruct, so the caller can
 * continue reading after it.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.MatchingRuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMatchingRuleStatementDocument(deserializer: Deserializer): MatchingRuleStatement {
    val builder = MatchingRuleStatement.Builder()
    val CONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Constraint"))
    val KEYTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyToMatch"))
    val VALUETOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ValueToMatch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTRAINT_DESCRIPTOR)
        field(KEYTOMATCH_DESCRIPTOR)
        field(VALUETOMATCH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null. Unknown keys are skipped, and a
        // repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONSTRAINT_DESCRIPTOR.index -> builder.constraint = deserializeString()
                KEYTOMATCH_DESCRIPTOR.index -> builder.keyToMatch = deserializeString()
                VALUETOMATCH_DESCRIPTOR.index -> builder.valueToMatch =
                    deserializer.deserializeList(VALUETOMATCH_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped: ["a", null, "b"] gives ["a",
                            // "b"]. An empty array gives an empty list.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

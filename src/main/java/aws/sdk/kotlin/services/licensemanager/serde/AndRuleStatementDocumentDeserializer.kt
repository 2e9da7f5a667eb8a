/*
 * Reads a JSON object into an AndRuleStatement by walking its fields one at a time and filling a
 * builder. Each list element is handed to the matching or script rule-statement document
 * deserializer. The descriptors are created on each call and registered in the object descriptor,
 * so findNextFieldIndex can map JSON keys to the indices tested in the when branches.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AndRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.MatchingRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.ScriptRuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAndRuleStatementDocument(deserializer: Deserializer): AndRuleStatement {
    val builder = AndRuleStatement.Builder()
    val MATCHINGRULESTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingRuleStatements"))
    val SCRIPTRULESTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScriptRuleStatements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHINGRULESTATEMENTS_DESCRIPTOR)
        field(SCRIPTRULESTATEMENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MATCHINGRULESTATEMENTS_DESCRIPTOR.index -> builder.matchingRuleStatements =
                    deserializer.deserializeList(MATCHINGRULESTATEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<MatchingRuleStatement>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped rather than added, so an
                            // array of one object followed by null yields a one-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeMatchingRuleStatementDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                SCRIPTRULESTATEMENTS_DESCRIPTOR.index -> builder.scriptRuleStatements =
                    deserializer.deserializeList(SCRIPTRULESTATEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ScriptRuleStatement>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeScriptRuleStatementDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // A null index ends the object. Any key other than the two lists, such as an
                // unknown one, has its value skipped so parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder goes through correctErrors before build. A list absent from the JSON is never
    // assigned on the builder.
    return builder.correctErrors().build()
}

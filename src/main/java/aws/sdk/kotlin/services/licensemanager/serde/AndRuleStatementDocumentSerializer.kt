/*
 * Writes an AndRuleStatement as a JSON object with up to two list fields and hands each element to
 * its per-type document serializer. It uses the same JSON key names as
 * deserializeAndRuleStatementDocument.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AndRuleStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAndRuleStatementDocument(serializer: Serializer, input: AndRuleStatement) {
    val MATCHINGRULESTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MatchingRuleStatements"))
    val SCRIPTRULESTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ScriptRuleStatements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHINGRULESTATEMENTS_DESCRIPTOR)
        field(SCRIPTRULESTATEMENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted entirely, while an empty non-null list is still written as an
        // empty JSON array.
        if (input.matchingRuleStatements != null) {
            listField(MATCHINGRULESTATEMENTS_DESCRIPTOR) {
                for (el0 in input.matchingRuleStatements) {
                    // asSdkSerializable pairs the element with
                    // serializeMatchingRuleStatementDocument, so the nested object is written
                    // inside this list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMatchingRuleStatementDocument))
                }
            }
        }
        if (input.scriptRuleStatements != null) {
            listField(SCRIPTRULESTATEMENTS_DESCRIPTOR) {
                for (el0 in input.scriptRuleStatements) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScriptRuleStatementDocument))
                }
            }
        }
    }
}

/*
 * Reads one JSON object into an InstanceRuleStatement, where each of the four known keys holds a
 * nested rule statement object that is passed to its own document deserializer using the same
 * reader. Each branch sets its own builder field, and nothing here stops several of the four keys
 * from being present together. Unknown keys are skipped, and the builder goes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.InstanceRuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceRuleStatementDocument(deserializer: Deserializer): InstanceRuleStatement {
    val builder = InstanceRuleStatement.Builder()
    val ANDRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AndRuleStatement"))
    val MATCHINGRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MatchingRuleStatement"))
    val ORRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrRuleStatement"))
    val SCRIPTRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScriptRuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDRULESTATEMENT_DESCRIPTOR)
        field(MATCHINGRULESTATEMENT_DESCRIPTOR)
        field(ORRULESTATEMENT_DESCRIPTOR)
        field(SCRIPTRULESTATEMENT_DESCRIPTOR)
    }

    // The keys may come in any order; each one is dispatched by its descriptor index until the
    // object is exhausted.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The And and Or rule statements are read by other functions in this package, so
                // any nesting depth depends on how those functions recurse.
                ANDRULESTATEMENT_DESCRIPTOR.index -> builder.andRuleStatement = deserializeAndRuleStatementDocument(deserializer)
                MATCHINGRULESTATEMENT_DESCRIPTOR.index -> builder.matchingRuleStatement = deserializeMatchingRuleStatementDocument(deserializer)
                ORRULESTATEMENT_DESCRIPTOR.index -> builder.orRuleStatement = deserializeOrRuleStatementDocument(deserializer)
                SCRIPTRULESTATEMENT_DESCRIPTOR.index -> builder.scriptRuleStatement = deserializeScriptRuleStatementDocument(deserializer)
                // A null index ends the loop at the close of the object, while unknown keys are
                // skipped through the else branch rather than raising an error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is checked with correctErrors only after the loop, so a statement with none of
    // the four keys still reaches build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a LicenseAssetRule, whose only member is a nested RuleStatement object, from a structured
 * deserializer and skips any other keys.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseAssetRuleDocument(deserializer: Deserializer): LicenseAssetRule {
    val builder = LicenseAssetRule.Builder()
    val RULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULESTATEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer reads from the same shared deserializer and must consume
                // the whole RuleStatement object, so that the loop resumes at the next key.
                RULESTATEMENT_DESCRIPTOR.index -> builder.ruleStatement = deserializeRuleStatementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once it is known whether a RuleStatement was found.
    builder.correctErrors()
    return builder.build()
}

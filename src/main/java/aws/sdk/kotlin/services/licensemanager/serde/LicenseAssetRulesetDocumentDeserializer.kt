/*
 * Reads a LicenseAssetRuleset: three strings copied straight to the builder, and a Rules list
 * whose elements are each decoded by deserializeLicenseAssetRuleDocument. Unknown keys are
 * skipped. The builder is corrected and built after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRuleset
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseAssetRulesetDocument(deserializer: Deserializer): LicenseAssetRuleset {
    val builder = LicenseAssetRuleset.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LICENSEASSETRULESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseAssetRulesetArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    // Only descriptors registered here get indices that the when branches can match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LICENSEASSETRULESETARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LICENSEASSETRULESETARN_DESCRIPTOR.index -> builder.licenseAssetRulesetArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each Rules element is an object, so the rule deserializer reads it, including
                // its RuleStatement, from the same shared deserializer.
                RULES_DESCRIPTOR.index -> builder.rules =
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        val col0 = mutableListOf<LicenseAssetRule>()
                        while (hasNextElement()) {
                            // Null entries are read and discarded, so [rule, null, rule] gives a
                            // list of two rules.
                            if (nextHasValue()) {
                                val el0 = deserializeLicenseAssetRuleDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // A null from findNextFieldIndex marks the end of the object and is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

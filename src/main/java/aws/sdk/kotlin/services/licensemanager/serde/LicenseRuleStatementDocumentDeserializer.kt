/*
 * Reads a LicenseRuleStatement object whose three keys each hold a nested struct. Each nested
 * struct is passed to its own document deserializer on the same stream. Keys fill the builder as
 * they appear, so any of the three may be absent, and the builder is completed only once the whole
 * struct has been read.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseRuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLicenseRuleStatementDocument(deserializer: Deserializer): LicenseRuleStatement {
    val builder = LicenseRuleStatement.Builder()
    val ANDRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AndRuleStatement"))
    val MATCHINGRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MatchingRuleStatement"))
    val ORRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrRuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDRULESTATEMENT_DESCRIPTOR)
        field(MATCHINGRULESTATEMENT_DESCRIPTOR)
        field(ORRULESTATEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each nested call consumes its whole sub-object before it returns, which leaves the
            // stream at the next key. Unknown keys are skipped, a null index ends the loop, and a
            // repeated key overwrites the earlier statement.
            when (findNextFieldIndex()) {
                ANDRULESTATEMENT_DESCRIPTOR.index -> builder.andRuleStatement = deserializeAndRuleStatementDocument(deserializer)
                MATCHINGRULESTATEMENT_DESCRIPTOR.index -> builder.matchingRuleStatement = deserializeMatchingRuleStatementDocument(deserializer)
                ORRULESTATEMENT_DESCRIPTOR.index -> builder.orRuleStatement = deserializeOrRuleStatementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

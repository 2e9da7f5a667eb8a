/*
 * Reads a RuleStatement, whose two keys each hold a nested object. Rather than reading those
 * objects itself, it hands the shared deserializer to the matching nested document function, which
 * reads the inner object from the current position and returns a model value for the builder. Both
 * members may appear together or not at all; nothing here requires either.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RuleStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleStatementDocument(deserializer: Deserializer): RuleStatement {
    val builder = RuleStatement.Builder()
    val INSTANCERULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceRuleStatement"))
    val LICENSERULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LicenseRuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCERULESTATEMENT_DESCRIPTOR)
        field(LICENSERULESTATEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer instance is passed down, so the nested reader continues at
                // this key's value and the outer loop resumes after it.
                INSTANCERULESTATEMENT_DESCRIPTOR.index -> builder.instanceRuleStatement = deserializeInstanceRuleStatementDocument(deserializer)
                LICENSERULESTATEMENT_DESCRIPTOR.index -> builder.licenseRuleStatement = deserializeLicenseRuleStatementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

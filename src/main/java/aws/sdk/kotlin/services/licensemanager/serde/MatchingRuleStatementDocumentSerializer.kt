/*
 * Writes a MatchingRuleStatement as a JSON object into the caller's serializer and leaves out each
 * field that is null.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.MatchingRuleStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMatchingRuleStatementDocument(serializer: Serializer, input: MatchingRuleStatement) {
    val CONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Constraint"))
    val KEYTOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyToMatch"))
    val VALUETOMATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ValueToMatch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTRAINT_DESCRIPTOR)
        field(KEYTOMATCH_DESCRIPTOR)
        field(VALUETOMATCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.constraint?.let { field(CONSTRAINT_DESCRIPTOR, it) }
        input.keyToMatch?.let { field(KEYTOMATCH_DESCRIPTOR, it) }
        // A non-null valueToMatch is written as an array of strings even when it is empty, giving
        // "ValueToMatch":[]. A null valueToMatch leaves the key out.
        if (input.valueToMatch != null) {
            listField(VALUETOMATCH_DESCRIPTOR) {
                for (el0 in input.valueToMatch) {
                    serializeString(el0)
                }
            }
        }
    }
}

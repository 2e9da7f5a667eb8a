/*
 * Writes a LicenseRuleStatement as an object with up to three nested statements: And, Matching and
 * Or. Each is passed through field() to its own document serializer. Unlike InstanceRuleStatement,
 * it has no script statement member.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseRuleStatement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLicenseRuleStatementDocument(serializer: Serializer, input: LicenseRuleStatement) {
    val ANDRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AndRuleStatement"))
    val MATCHINGRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MatchingRuleStatement"))
    val ORRULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrRuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDRULESTATEMENT_DESCRIPTOR)
        field(MATCHINGRULESTATEMENT_DESCRIPTOR)
        field(ORRULESTATEMENT_DESCRIPTOR)
    }
    // Null members add no key, so a statement with only matchingRuleStatement set serializes to an
    // object holding just "MatchingRuleStatement".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.andRuleStatement?.let { field(ANDRULESTATEMENT_DESCRIPTOR, it, ::serializeAndRuleStatementDocument) }
        input.matchingRuleStatement?.let { field(MATCHINGRULESTATEMENT_DESCRIPTOR, it, ::serializeMatchingRuleStatementDocument) }
        input.orRuleStatement?.let { field(ORRULESTATEMENT_DESCRIPTOR, it, ::serializeOrRuleStatementDocument) }
    }
}

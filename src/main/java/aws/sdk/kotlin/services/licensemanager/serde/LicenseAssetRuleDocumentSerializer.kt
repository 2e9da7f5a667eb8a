/*
 * Writes a LicenseAssetRule as an object whose only key, "RuleStatement", is filled by
 * serializeRuleStatementDocument. A null rule statement leaves the object empty, {}, rather than
 * writing a null value.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLicenseAssetRuleDocument(serializer: Serializer, input: LicenseAssetRule) {
    val RULESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuleStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULESTATEMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ruleStatement?.let { field(RULESTATEMENT_DESCRIPTOR, it, ::serializeRuleStatementDocument) }
    }
}

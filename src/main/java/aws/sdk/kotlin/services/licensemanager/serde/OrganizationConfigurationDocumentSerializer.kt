/*
 * Writes an OrganizationConfiguration as a JSON object with the single EnableIntegration field,
 * mirroring the matching document deserializer.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.OrganizationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrganizationConfigurationDocument(serializer: Serializer, input: OrganizationConfiguration) {
    val ENABLEINTEGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableIntegration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEINTEGRATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The flag is passed straight to field with no null check here, unlike the list fields in
        // the OrRuleStatement serializer.
        field(ENABLEINTEGRATION_DESCRIPTOR, input.enableIntegration)
    }
}

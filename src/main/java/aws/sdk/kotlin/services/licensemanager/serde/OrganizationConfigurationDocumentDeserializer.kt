/*
 * Reads a JSON object into an OrganizationConfiguration, taking only the EnableIntegration boolean
 * and skipping every other key until the object ends.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.OrganizationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrganizationConfigurationDocument(deserializer: Deserializer): OrganizationConfiguration {
    val builder = OrganizationConfiguration.Builder()
    val ENABLEINTEGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableIntegration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEINTEGRATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a boolean straight into the builder. If the key appears
                // twice, the later value overwrites the earlier one.
                ENABLEINTEGRATION_DESCRIPTOR.index -> builder.enableIntegration = deserializeBoolean()
                // A null index means no fields remain, which ends the loop before correctErrors
                // and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
    .build()
}

/*
 * Writes a LicenseAssetGroupConfiguration as a JSON object whose single member is UsageDimension,
 * mirroring the deserializer above for the same type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLicenseAssetGroupConfigurationDocument(serializer: Serializer, input: LicenseAssetGroupConfiguration) {
    val USAGEDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageDimension"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(USAGEDIMENSION_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        input.let {
            // When usageDimension is null nothing is added, so the struct is written with no
            // members at all.
            it.usageDimension?.let { field(USAGEDIMENSION_DESCRIPTOR, it) }
        }
    }
}

/*
 * Reads a LicenseAssetGroupConfiguration from a JSON object that has one known member,
 * UsageDimension, which is copied into a builder before the result is built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetGroupConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLicenseAssetGroupConfigurationDocument(deserializer: Deserializer): LicenseAssetGroupConfiguration {
    val builder = LicenseAssetGroupConfiguration.Builder()
    val USAGEDIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageDimension"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USAGEDIMENSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when no member is left. Any member other than UsageDimension is
            // skipped, so an empty object leaves usageDimension unset.
            when (findNextFieldIndex()) {
                USAGEDIMENSION_DESCRIPTOR.index -> builder.usageDimension = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so whatever it adjusts is in place when the
    // object is made.
    builder.correctErrors()
    return builder.build()
}

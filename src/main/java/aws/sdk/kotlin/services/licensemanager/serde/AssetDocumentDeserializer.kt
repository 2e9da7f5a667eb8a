/*
 * Reads an Asset from a JSON object, setting only AssetArn and skipping every other key.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Asset
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssetDocument(deserializer: Deserializer): Asset {
    val builder = Asset.Builder()
    val ASSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a string. If the AssetArn key repeats, the later value
                // overwrites the earlier one, because each match assigns the builder again.
                ASSETARN_DESCRIPTOR.index -> builder.assetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called for its effect on the builder, and its return value is ignored
    // before build.
    builder.correctErrors()
    return builder.build()
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseUsageException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills only the message on the given builder; every other JSON member is ignored.
 */
internal fun deserializeLicenseUsageExceptionError(builder: LicenseUsageException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The JSON key must match "Message" exactly as capitalized.
    val descriptor_Message = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val SerializeLicenseUsageException = SdkObjectDescriptor.build {
        field(descriptor_Message)
    }

    deserializer.deserializeStruct(SerializeLicenseUsageException) {
        // Unknown members are skipped. The loop ends when no field remains.
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptor_Message.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

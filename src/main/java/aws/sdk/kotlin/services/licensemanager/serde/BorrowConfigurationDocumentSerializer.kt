/*
 * Writes a BorrowConfiguration as a JSON object into a serializer the caller supplies, using each
 * member's JSON key and skipping members that are null.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.BorrowConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Nothing is returned; the struct is added to the given serializer, so the caller owns it and
 * turns it into bytes.
 */
internal fun serializeBorrowConfigurationDocument(serializer: Serializer, input: BorrowConfiguration) {
    val ALLOWEARLYCHECKIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowEarlyCheckIn"))
    val MAXTIMETOLIVEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeToLiveInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEARLYCHECKIN_DESCRIPTOR)
        field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so false is still written: allowEarlyCheckIn = false with
        // maxTimeToLiveInMinutes null gives {"AllowEarlyCheckIn":false}.
        input.allowEarlyCheckIn?.let { field(ALLOWEARLYCHECKIN_DESCRIPTOR, it) }
        input.maxTimeToLiveInMinutes?.let { field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR, it) }
    }
}

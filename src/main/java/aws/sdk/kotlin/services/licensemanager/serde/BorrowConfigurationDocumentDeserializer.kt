/*
 * Reads a BorrowConfiguration from a JSON object into a builder. AllowEarlyCheckIn maps to a
 * boolean and MaxTimeToLiveInMinutes to an integer, then the builder runs correctErrors and
 * builds.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.BorrowConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBorrowConfigurationDocument(deserializer: Deserializer): BorrowConfiguration {
    val builder = BorrowConfiguration.Builder()
    val ALLOWEARLYCHECKIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowEarlyCheckIn"))
    val MAXTIMETOLIVEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeToLiveInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEARLYCHECKIN_DESCRIPTOR)
        field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys missing from the JSON leave their builder properties unassigned, and keys may
            // arrive in any order because each one is dispatched by index.
            when (findNextFieldIndex()) {
                ALLOWEARLYCHECKIN_DESCRIPTOR.index -> builder.allowEarlyCheckIn = deserializeBoolean()
                // The value is taken as a plain Int count of minutes, so 90 means an hour and a
                // half.
                MAXTIMETOLIVEINMINUTES_DESCRIPTOR.index -> builder.maxTimeToLiveInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

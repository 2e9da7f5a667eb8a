/*
 * Writes a ProvisionalConfiguration as an object with the single integer field
 * MaxTimeToLiveInMinutes, under the same JSON name that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProvisionalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProvisionalConfigurationDocument(serializer: Serializer, input: ProvisionalConfiguration) {
        val MAXTIMETOLIVEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeToLiveInMinutes"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The value is passed as it stands, so no range check on the minutes happens in this
            // function.
            field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR, input.maxTimeToLiveInMinutes)
        }
    }

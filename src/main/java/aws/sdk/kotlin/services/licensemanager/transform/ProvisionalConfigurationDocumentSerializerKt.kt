/*
 * Writes a ProvisionalConfiguration as a JSON-named object through the given Serializer, using a
 * one-field object descriptor that is rebuilt on every call.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ProvisionalConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProvisionalConfigurationDocument(serializer: Serializer, input: ProvisionalConfiguration) {
    val MAXTIMETOLIVEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeToLiveInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null maxTimeToLiveInMinutes is left out entirely rather than written as null, so an
        // unset value yields an object with no fields.
        input.maxTimeToLiveInMinutes?.let { field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR, it) }
    }
}

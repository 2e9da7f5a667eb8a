/*
 * Writes an Issuer as a JSON object with the members Name and SignKey, using descriptors built
 * within the same call to name each member.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Issuer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIssuerDocument(serializer: Serializer, input: Issuer) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIGNKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignKey"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SIGNKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(objectDescriptor) {
        input.let {
            field(NAME_DESCRIPTOR, it.name)
            // SignKey is written only when it is set, but Name is written every time, so an Issuer
            // with no sign key becomes an object holding just Name.
            it.signKey?.let { field(SIGNKEY_DESCRIPTOR, it) }
        }
    }
}

/*
 * Reads an IssuerDetails from a JSON object. Each of KeyFingerprint, Name and SignKey is matched
 * by its descriptor index and stored on a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.IssuerDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIssuerDetailsDocument(deserializer: Deserializer): IssuerDetails {
    val builder = IssuerDetails.Builder()
    val KEYFINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyFingerprint"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIGNKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SignKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYFINGERPRINT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIGNKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known member, or null once the object
            // ends. Unknown members are skipped. A member that appears twice overwrites the
            // earlier value, so with two Name entries the last one is kept.
            when (findNextFieldIndex()) {
                KEYFINGERPRINT_DESCRIPTOR.index -> builder.keyFingerprint = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIGNKEY_DESCRIPTOR.index -> builder.signKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so anything it adjusts on the builder is already in place
    // when the object is made.
    builder.correctErrors()
    return builder.build()
}

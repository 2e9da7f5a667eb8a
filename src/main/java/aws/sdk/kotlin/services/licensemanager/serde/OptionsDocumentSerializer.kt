/*
 * Writes Options as a JSON object that holds ActivationOverrideBehavior only when it is set. When
 * it is null, the object is written with no fields.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.Options
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOptionsDocument(serializer: Serializer, input: Options) {
    val ACTIVATIONOVERRIDEBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationOverrideBehavior"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONOVERRIDEBEHAVIOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.activationOverrideBehavior?.let { field(ACTIVATIONOVERRIDEBEHAVIOR_DESCRIPTOR, it) }
    }
}

/*
 * Turns the JSON body of a LicenseUsageException error response into that exception. The HTTP
 * deserializer creates a builder and hands any payload to the field-reading function, then builds
 * the result.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.LicenseUsageException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class LicenseUsageExceptionDeserializer : HttpDeserializer.NonStreaming<LicenseUsageException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LicenseUsageException {
        val builder = LicenseUsageException.Builder()
        // A null payload skips parsing and leaves message unset, but correctErrors and build still
        // run.
        payload?.let { deserializeLicenseUsageExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeLicenseUsageExceptionError(builder: LicenseUsageException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop.
        // Unrecognised keys are skipped, so extra fields in the body do not cause a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

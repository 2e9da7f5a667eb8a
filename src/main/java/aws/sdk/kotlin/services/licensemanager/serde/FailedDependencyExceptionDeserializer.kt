/*
 * Builds a FailedDependencyException from an error response body. deserialize creates a builder,
 * lets deserializeFailedDependencyExceptionError fill ErrorCode and Message from the JSON payload
 * when there is one, then calls correctErrors and build on it. The parsing function is internal
 * and takes the builder as a parameter, so other code in the module can fill an existing builder
 * without going through this class.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.FailedDependencyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class FailedDependencyExceptionDeserializer : HttpDeserializer.NonStreaming<FailedDependencyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FailedDependencyException {
        val builder = FailedDependencyException.Builder()

        // A null payload yields an exception with neither errorCode nor message set.
        if (payload != null) {
            deserializeFailedDependencyExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the top-level JSON object of payload into builder; keys other than ErrorCode and Message
 * are skipped, missing keys leave the builder's values as they were, and a key repeated in the
 * JSON keeps its last value.
 */
internal fun deserializeFailedDependencyExceptionError(builder: FailedDependencyException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the object has ended, so this case is the only way the loop
                // stops.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds a FilterLimitExceededException from the body of an error response. deserialize makes an
 * empty builder, lets the internal helper copy the "Message" field into it when a payload is
 * present, then calls correctErrors and build. The helper parses the payload as JSON and ignores
 * every other field.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.FilterLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class FilterLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<FilterLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FilterLimitExceededException {
        val response = call.response
        val builder = FilterLimitExceededException.Builder()
// With a null payload no field is set, and the exception is built from the bare builder.
if (payload != null) {
                deserializeFilterLimitExceededExceptionError(builder, payload)
            }
    builder.correctErrors()
    return builder.build()
    }
}

internal fun deserializeFilterLimitExceededExceptionError(builder: FilterLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; unknown
        // fields are passed over with skipValue so the reader stays lined up for the next field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

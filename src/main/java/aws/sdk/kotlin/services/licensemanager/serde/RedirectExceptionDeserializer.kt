/*
 * Turns an error response into a RedirectException. The Location header is copied first. Then, if
 * a body is present, the JSON Message field is read into the same builder, and correctErrors and
 * build follow. The body parser is a separate function that fills a builder passed in by the
 * caller rather than creating its own.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.RedirectException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RedirectExceptionDeserializer : HttpDeserializer.NonStreaming<RedirectException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RedirectException {
        val response = call.response
        val builder = RedirectException.Builder()

        // When the Location header is absent, the lookup yields null, which leaves location unset.
        builder.location = response.headers["Location"]

        // A null payload skips body parsing entirely, so message stays unset while location may
        // still be filled.
        payload?.let {
            deserializeRedirectExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeRedirectExceptionError(builder: RedirectException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The deserializer is built here from the raw bytes, so callers only pass the payload and the
    // builder to fill.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Only Message is read, unknown fields are skipped, and a null index ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

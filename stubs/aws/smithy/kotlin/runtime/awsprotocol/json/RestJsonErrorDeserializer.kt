// Stand-in for the runtime library's reader of JSON error answers.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `__type` or `code`; a
     * namespace before `#` and anything after `:` are dropped. Throws when the body is not JSON.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val type = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val lowerCode = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val lowerMessage = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessage = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            // Knows only __type, code, message and Message; a body's errorMessage field is skipped
            // here, while the library's reader also takes it as the message.
            val descriptor = SdkObjectDescriptor.build {
                field(type)
                field(lowerCode)
                field(lowerMessage)
                field(upperMessage)
            }
            var bodyCode: String? = null
            JsonDeserializer(payload).deserializeStruct(descriptor) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        type.index -> bodyCode = deserializeString()
                        lowerCode.index -> deserializeString().let { if (bodyCode == null) bodyCode = it }
                        lowerMessage.index, upperMessage.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
            code = code ?: bodyCode
        }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }
}

// Stand-in for the runtime library's JSON deserializer; the token reading is handed on to Jackson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.BigDecimal

/**
 * Reads one JSON document. Objects nest strictly, so one reader serves as the iterator of every
 * object, array and map in it; the descriptors of the open objects stand on a stack.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(expected: JsonToken): JsonToken {
        val token = next()
        if (token != expected) throw DeserializationException("expected $expected, found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (val token = next()) {
                JsonToken.END_OBJECT -> {
                    structs.removeLast()
                    return null
                }
                JsonToken.FIELD_NAME -> {
                    val name = parser.currentName()
                    // A field whose value is null is read as an absent one.
                    if (peek() == JsonToken.VALUE_NULL) {
                        next()
                        continue
                    }
                    return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("expected a field name or the end of an object, found $token")
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = endsWith(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = endsWith(JsonToken.END_OBJECT)

    private fun endsWith(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String = when (next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.text
        else -> throw DeserializationException("expected a string, found ${parser.currentToken()}")
    }

    override fun deserializeBoolean(): Boolean = when (next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean, found ${parser.currentToken()}")
    }

    override fun deserializeInt(): Int = number().toInt()

    override fun deserializeLong(): Long = number().toLong()

    private fun number(): BigDecimal = when (next()) {
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.decimalValue
        JsonToken.VALUE_STRING -> parser.text.toBigDecimalOrNull() ?: throw DeserializationException("expected a number, found '${parser.text}'")
        else -> throw DeserializationException("expected a number, found ${parser.currentToken()}")
    }

    /**
     * Only epoch seconds are read, from a JSON number or a numeric string, so 1.5 gives 1 second
     * and 500000000 nanoseconds; the library's JSON deserializer also reads ISO 8601 and RFC 5322
     * timestamps.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val seconds = number()
            Instant.fromEpochSeconds(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toInt())
        }
    }
}

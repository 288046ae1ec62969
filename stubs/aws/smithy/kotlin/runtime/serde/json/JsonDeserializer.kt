// Stand-in for the outside runtime, written from this project's call sites: reads JSON through Jackson's parser, one token ahead.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.time.format.DateTimeParseException

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // The parser's current token is always the last one peeked, so its text is there to read once it is taken.
    private fun peek(): JsonToken = peeked ?: read { parser.nextToken() }?.also { peeked = it }
        ?: throw DeserializationException("Unexpected end of JSON")

    private fun take(expected: JsonToken? = null): JsonToken = peek().also { token ->
        peeked = null
        if (expected != null && token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    private fun <T> read(block: () -> T): T = try {
        block()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException(ex.message, ex)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? = when (val token = take()) {
        JsonToken.END_OBJECT -> null.also { structs.removeLast() }
        JsonToken.FIELD_NAME -> structs.last().fields.find { it.serialName == parser.currentName() }?.index
            ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        else -> throw DeserializationException("Expected a field name but found $token")
    }

    override fun skipValue() {
        take()
        read { parser.skipChildren() }
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) false.also { take() } else true

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return read { parser.intValue }
    }

    /**
     * The format argument is ignored and the value must be an ISO-8601 string, whereas the
     * runtime's JsonDeserializer chooses how to read by format and takes epoch seconds as a JSON
     * number.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = deserializeString().let {
        try {
            Instant.fromIso8601(it)
        } catch (ex: DateTimeParseException) {
            throw DeserializationException("Invalid ISO-8601 timestamp '$it'", ex)
        }
    }
}

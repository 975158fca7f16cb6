// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: reads JSON through
// jackson-core's streaming JsonParser. Nested documents read on from the same parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    /**
     * A token of the wrong kind throws IllegalStateException in this stub, unlike the
     * smithy-kotlin runtime's JsonDeserializer, which reports such input with
     * DeserializationException.
     */
    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw IllegalStateException("expected $expected but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        // An empty payload reads as an object with no members.
        if (peek() == null) return FieldIterator(descriptor, ended = true)
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor, ended = false)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun deserializeString(): String {
        val token = next()
        return when (token) {
            JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
            else -> throw IllegalStateException("expected a string but found $token")
        }
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw IllegalStateException("expected a boolean but found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    private inner class FieldIterator(
        private val descriptor: SdkObjectDescriptor,
        private var ended: Boolean,
    ) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (!ended) {
                if (peek() == JsonToken.END_OBJECT) {
                    next()
                    ended = true
                    break
                }
                val name = key()
                // A member whose value is null reads as absent.
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }
            return null
        }

        override fun skipValue() {
            when (next()) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                else -> Unit
            }
        }
    }
}

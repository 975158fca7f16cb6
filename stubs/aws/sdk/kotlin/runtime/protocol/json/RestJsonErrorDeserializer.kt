// Stand-in for the runtime package aws.sdk.kotlin.runtime.protocol.json: reads the error code and
// message of a restJson1 error response, through jackson-core's streaming JsonParser.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-Errortype header, else the body's "code", else its "__type";
     * the message from the body's "message" or "Message". A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val members = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            if (parser.nextToken() != JsonToken.START_OBJECT) throw IllegalStateException("error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                when (parser.nextToken()) {
                    JsonToken.VALUE_STRING -> members[name] = parser.text
                    JsonToken.START_OBJECT, JsonToken.START_ARRAY -> parser.skipChildren()
                    else -> Unit
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: members["code"] ?: members["__type"]
        return ErrorDetails(code?.let { sanitizeErrorCode(it) }, members["message"] ?: members["Message"])
    }

    // "ns#ThrottlingException:http://x" gives "ThrottlingException".
    private fun sanitizeErrorCode(code: String): String = code.substringBefore(':').substringAfterLast('#')
}

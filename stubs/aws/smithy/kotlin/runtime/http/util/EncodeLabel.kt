// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.util: percent-encoding of a
// value placed in a URL path.
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

/**
 * Percent-encodes every UTF-8 byte outside the unreserved set, in uppercase hex. A greedy label
 * keeps "/" so that it may span several path segments.
 */
fun String.encodeLabel(greedy: Boolean = false): String = buildString {
    for (byte in this@encodeLabel.toByteArray(Charsets.UTF_8)) {
        val c = (byte.toInt() and 0xFF).toChar()
        if (c in UNRESERVED || (greedy && c == '/')) append(c) else append("%%%02X".format(byte.toInt() and 0xFF))
    }
}

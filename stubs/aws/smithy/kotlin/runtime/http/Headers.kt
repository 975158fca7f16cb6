// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: HTTP headers, whose names are
// matched without regard to case.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only when it has no value yet.
     */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

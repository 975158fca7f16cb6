// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: the query parameters of a URL,
// kept in the order they are appended.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.UrlBuilder

class QueryParameters {
    val entries: MutableList<Pair<String, String>> = mutableListOf()

    fun append(name: String, value: String) {
        entries.add(name to value)
    }
}

fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    query.block()
}

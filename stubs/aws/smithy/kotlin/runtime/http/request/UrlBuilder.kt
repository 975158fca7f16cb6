// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request: the path and query of
// a request URL.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.QueryParameters

class UrlBuilder {
    var path: String = ""
    val query: QueryParameters = QueryParameters()
}

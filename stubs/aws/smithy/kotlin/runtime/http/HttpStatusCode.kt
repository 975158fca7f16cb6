// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: an HTTP status code.
package aws.smithy.kotlin.runtime.http

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

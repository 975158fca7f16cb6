// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: the request methods called here.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET, POST, PUT }

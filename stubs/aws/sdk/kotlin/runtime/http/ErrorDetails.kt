// Stand-in for the runtime package aws.sdk.kotlin.runtime.http: the code and message read from an
// error response.
package aws.sdk.kotlin.runtime.http

data class ErrorDetails(val code: String?, val message: String?)

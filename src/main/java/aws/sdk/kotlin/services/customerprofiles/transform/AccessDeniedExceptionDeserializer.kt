/*
 * Builds an AccessDeniedException from an HTTP error response by reading the whole body and
 * passing the bytes to deserializeAccessDeniedExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AccessDeniedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // When readAll yields null, no field is set and the exception is built from an empty
        // builder.
        response.body.readAll()?.let { deserializeAccessDeniedExceptionError(builder, it) }

        return builder.build()
    }
}

/*
 * Turns an AddProfileKey HTTP response into an AddProfileKeyResponse. A non-success status goes to
 * throwAddProfileKeyError, which returns Nothing and so always throws. Any other status has its
 * body parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AddProfileKeyOperationDeserializer : HttpDeserialize<AddProfileKeyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AddProfileKeyResponse {
        // Because the error function never returns, control reaches the builder only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwAddProfileKeyError(context, response)
        }

        val builder = AddProfileKeyResponse.Builder()
        response.body.readAll()?.let { deserializeAddProfileKeyOperationBody(builder, it) }

        return builder.build()
    }
}

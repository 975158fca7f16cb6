package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetProfileObjectTypeOperationDeserializer : HttpDeserialize<GetProfileObjectTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProfileObjectTypeResponse {
        // Non-success statuses go to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwGetProfileObjectTypeError(context, response)
        }

        val builder = GetProfileObjectTypeResponse.Builder()
        // A null body skips parsing, so the response is built from an unset builder.
        response.body.readAll()?.let { deserializeGetProfileObjectTypeOperationBody(builder, it) }
        return builder.build()
    }

}

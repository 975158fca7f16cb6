package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetWorkflowResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetWorkflowOperationDeserializer : HttpDeserialize<GetWorkflowResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetWorkflowResponse {
        // Error statuses go to throwGetWorkflowError before any body parsing.
        if (!response.status.isSuccess()) throwGetWorkflowError(context, response)

        val builder = GetWorkflowResponse.Builder()
        // When readAll yields null, the body step is skipped and the builder is built with nothing
        // set from the body.
        response.body.readAll()?.let { deserializeGetWorkflowOperationBody(builder, it) }
        return builder.build()
    }
}

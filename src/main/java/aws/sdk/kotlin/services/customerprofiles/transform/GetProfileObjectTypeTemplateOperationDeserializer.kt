package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeTemplateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetProfileObjectTypeTemplateOperationDeserializer : HttpDeserialize<GetProfileObjectTypeTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProfileObjectTypeTemplateResponse {
        // Non-success statuses go to the error handler before any body parsing.
        if (!response.status.isSuccess()) {
            throwGetProfileObjectTypeTemplateError(context, response)
        }

        val builder = GetProfileObjectTypeTemplateResponse.Builder()
        // With a null body nothing is parsed and build() runs on a builder with no fields set.
        response.body.readAll()?.let { deserializeGetProfileObjectTypeTemplateOperationBody(builder, it) }
        return builder.build()
    }

}

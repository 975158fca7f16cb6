package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.CreateProfileResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateProfileOperationDeserializer : HttpDeserialize<CreateProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProfileResponse {
        // Error statuses go to throwCreateProfileError before any body parsing.
        if (!response.status.isSuccess())  {
            throwCreateProfileError(context, response)
        }

        val builder = CreateProfileResponse.Builder()
        // A null body skips parsing, so build() returns the builder's unset fields.
        response.body.readAll()?.let{ deserializeCreateProfileOperationBody(builder, it) }
        return builder.build()
    }
}

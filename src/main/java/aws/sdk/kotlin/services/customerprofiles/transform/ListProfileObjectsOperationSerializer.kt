package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class ListProfileObjectsOperationSerializer : HttpSerialize<ListProfileObjectsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListProfileObjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The domain name is encoded as a path label, so reserved characters cannot add or
            // split path segments.
            path = "/domains/${input.domainName.toString().encodeLabel()}/profiles/objects"
            parameters {
                // Each query parameter is sent only when its value is non-null.
                input.maxResults?.let { append("max-results", it.toString()) }
                input.nextToken?.let { append("next-token", it) }
            }
        }
        val serializedPayload = serializeListProfileObjectsOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        // setMissing keeps any Content-Type already present. An empty body gets no Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

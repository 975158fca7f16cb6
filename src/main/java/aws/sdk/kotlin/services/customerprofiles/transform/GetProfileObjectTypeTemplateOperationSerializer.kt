/*
 * Builds the HTTP request that fetches one profile object type template: a GET with no body, whose
 * path carries the request's template id.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeTemplateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetProfileObjectTypeTemplateOperationSerializer : HttpSerialize<GetProfileObjectTypeTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetProfileObjectTypeTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id goes through toString and encodeLabel before the segments are joined, so an
            // id of abc yields the path /templates/abc.
            val pathSegments = listOf("templates", input.templateId.toString().encodeLabel())
            path = pathSegments.joinToString("/", prefix = "/", postfix = "")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for the GetMatches call: a GET with no body to
 * /domains/{domainName}/matches, with the domain name encoded as one path segment and the paging
 * values carried in the query string.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetMatchesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetMatchesOperationSerializer : HttpSerialize<GetMatchesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetMatchesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = buildList {
                add("domains")
                add("${input.domainName}".encodeLabel(greedy = false))
                add("matches")
            }
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // Each query parameter is added only when its value is set, so a request with
                // neither value gets a bare path; for example, maxResults 50 alone gives
                // ?max-results=50.
                input.maxResults?.let { append("max-results", it.toString()) }
                input.nextToken?.let { append("next-token", it) }
            }
        }
        return builder
    }
}

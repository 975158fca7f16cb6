/*
 * Builds the GET request for ListProfileObjectTypes. The path is
 * /domains/{domainName}/object-types, with no request body. The max-results and next-token query
 * parameters are added only when the matching input field is set.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectTypesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListProfileObjectTypesOperationSerializer : HttpSerialize<ListProfileObjectTypesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListProfileObjectTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            val pathSegments = listOf(
                "domains",
                "${input.domainName}".encodeLabel(),
                "object-types",
            )
            // For example, domainName "d1" gives the path "/domains/d1/object-types".
            path = pathSegments.joinToString(separator = "/", prefix = "/")

            parameters {
                
                // A null maxResults omits the parameter entirely; a value of 25 produces
                // max-results=25.
                input.maxResults?.let { value ->
                    append("max-results", value.toString())
                }
                
                input.nextToken?.let { value ->
                    append("next-token", value)
                }
            }
        }
        return builder
    }
}

/*
 * Builds the HTTP request for GetProfileObjectType as a GET with no body and no query string to
 * /domains/{domainName}/object-types/{objectTypeName}. Both names go through encodeLabel(greedy =
 * false), so each stays a single path segment. The joined segments get one leading slash, giving
 * for example /domains/d1/object-types/t1.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetProfileObjectTypeOperationSerializer : HttpSerialize<GetProfileObjectTypeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetProfileObjectTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = buildList {
                add("domains")
                add("${input.domainName}".encodeLabel(greedy = false))
                add("object-types")
                add("${input.objectTypeName}".encodeLabel(greedy = false))
            }
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}

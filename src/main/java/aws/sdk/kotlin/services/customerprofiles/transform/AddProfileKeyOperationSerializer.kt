/*
 * Builds the HTTP request for adding a profile key. It is a POST to a path scoped by domain, and
 * its JSON body is produced by serializeAddProfileKeyOperationBody.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class AddProfileKeyOperationSerializer : HttpSerialize<AddProfileKeyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AddProfileKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
            // The domain name is label-encoded so that characters such as a slash stay inside its
            // one path segment instead of adding segments.
            path = "/domains/${input.domainName.toString().encodeLabel()}/profiles/keys"
        }
        builder.body = ByteArrayContent(serializeAddProfileKeyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder and adds the JSON
            // type only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

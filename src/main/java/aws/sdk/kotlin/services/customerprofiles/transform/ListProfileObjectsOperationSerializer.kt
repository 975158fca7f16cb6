/*
 * Builds the HTTP POST request for the list-profile-objects call from a ListProfileObjectsRequest.
 * serialize places the domain name in the URL path and any paging values in the query string. It
 * hands the JSON body to serializeListProfileObjectsOperationBody, which writes only the filter,
 * type name and profile id fields that are set.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListProfileObjectsOperationSerializer : HttpSerialize<ListProfileObjectsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListProfileObjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel percent-encodes the domain name before it is inserted as a path segment.
            path = "/domains/${input.domainName.toString().encodeLabel()}/profiles/objects"
            parameters {
                // Paging parameters are appended only when set. For example, maxResults 50 becomes
                // max-results=50, and a null value adds no parameter at all.
                input.maxResults?.let { append("max-results", it.toString()) }
                input.nextToken?.let { append("next-token", it) }
            }
        }
        builder.body = ByteArrayContent(serializeListProfileObjectsOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeListProfileObjectsOperationBody(context: ExecutionContext, input: ListProfileObjectsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJECTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectFilter"))
    val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectTypeName"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTFILTER_DESCRIPTOR)
        field(OBJECTTYPENAME_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON entirely rather than written as null. The filter
        // is nested as an object through serializeObjectFilterDocument.
        input.objectFilter?.let { field(OBJECTFILTER_DESCRIPTOR, it, ::serializeObjectFilterDocument) }
        input.objectTypeName?.let { field(OBJECTTYPENAME_DESCRIPTOR, it) }
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for creating an integration workflow. The serializer class sets POST and
 * a path containing the label-encoded domain name. It then hands the input to the body function,
 * which writes the request's optional members as one JSON object and omits any member that is
 * null. Content-Type defaults to application/json only when the builder has no such header yet.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.CreateIntegrationWorkflowRequest
import aws.sdk.kotlin.services.customerprofiles.model.IntegrationConfig
import aws.sdk.kotlin.services.customerprofiles.model.WorkflowType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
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

class CreateIntegrationWorkflowOperationSerializer : HttpSerialize<CreateIntegrationWorkflowRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateIntegrationWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel percent-encodes the domain name so characters such as "/" stay inside
            // this single path segment instead of adding new segments.
            path = "/domains/${input.domainName.toString().encodeLabel()}/workflows/integrations"
        }
        builder.body = ByteArrayContent(serializeCreateIntegrationWorkflowOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateIntegrationWorkflowOperationBody(
    context: ExecutionContext,
    input: CreateIntegrationWorkflowRequest
): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call, and their JSON names are the exact keys the
    // service reads, so renaming one changes the wire format.
    val INTEGRATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IntegrationConfig"))
    val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectTypeName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTEGRATIONCONFIG_DESCRIPTOR)
        field(OBJECTTYPENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }
    // Each member is written only when non-null, so unset members are absent from the JSON rather
    // than sent as null; the nested config is written by serializeIntegrationConfigDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {input.integrationConfig?.let { field(INTEGRATIONCONFIG_DESCRIPTOR, it, ::serializeIntegrationConfigDocument)}
input.objectTypeName?.let { field(OBJECTTYPENAME_DESCRIPTOR, it)}
input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it)}
// Tags become a JSON object with one entry per map pair in iteration order; an empty map still
// yields "Tags":{}.
if (input.tags != null) { mapField(TAGS_DESCRIPTOR) { input.tags.forEach { (key, value) -> entry(key, value) } } }
// The enum is sent as its raw string value, not its Kotlin name.
input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it.value)}
    }
    // For example, an input with only roleArn set produces {"RoleArn":"..."}.
    return serializer.toByteArray()
}

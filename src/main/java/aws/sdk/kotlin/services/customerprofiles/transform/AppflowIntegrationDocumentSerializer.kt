/*
 * Writes an AppflowIntegration as a JSON object whose only member, FlowDefinition, is handed to
 * serializeFlowDefinitionDocument; the descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AppflowIntegration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAppflowIntegrationDocument(serializer: Serializer, input: AppflowIntegration) {
    val FLOWDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FlowDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWDEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flowDefinition leaves the key out entirely, so the object comes out as {} rather
        // than holding a JSON null.
        input.flowDefinition?.let { field(FLOWDEFINITION_DESCRIPTOR, it, ::serializeFlowDefinitionDocument) }
    }
}

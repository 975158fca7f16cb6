/*
 * Writes an IntegrationConfig as a JSON object with one optional nested member,
 * AppflowIntegration, written by serializeAppflowIntegrationDocument, which may in turn nest
 * FlowDefinition.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.IntegrationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIntegrationConfigDocument(serializer: Serializer, input: IntegrationConfig) {
    val APPFLOWINTEGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppflowIntegration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPFLOWINTEGRATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appflowIntegration gives {}; one that is set but empty gives
        // {"AppflowIntegration":{}}.
        input.appflowIntegration?.let { field(APPFLOWINTEGRATION_DESCRIPTOR, it, ::serializeAppflowIntegrationDocument) }
    }
}

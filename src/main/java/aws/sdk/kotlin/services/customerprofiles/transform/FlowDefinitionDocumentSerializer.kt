/*
 * Writes a FlowDefinition as a flat JSON object with up to three string members: Description,
 * FlowName and KmsArn. Each is emitted only when its property is non-null, and
 * serializeAppflowIntegrationDocument uses this as the nested writer for its FlowDefinition field.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.FlowDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowDefinitionDocument(serializer: Serializer, input: FlowDefinition) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FlowName"))
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FLOWNAME_DESCRIPTOR)
        field(KMSARN_DESCRIPTOR)
    }
    // Members are written in this fixed order; with only flowName = "f" set, the result is
    // {"FlowName":"f"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        input.kmsArn?.let { field(KMSARN_DESCRIPTOR, it) }
    }
}

/*
 * Writes an ObjectTypeKey through the given Serializer as a struct with two optional string lists,
 * named FieldNames and StandardIdentifiers in JSON.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObjectTypeKeyDocument(serializer: Serializer, input: ObjectTypeKey) {
    val FIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldNames"))
    val STANDARDIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StandardIdentifiers"))
    // Both list fields are registered here, but the body below writes StandardIdentifiers first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIELDNAMES_DESCRIPTOR)
    field(STANDARDIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.let {
            // A null list is left out of the output entirely, while an empty list is still written
            // as an empty list field.
            it.standardIdentifiers?.let { input0 ->
                listField(STANDARDIDENTIFIERS_DESCRIPTOR) {
                    for (el0 in input0) {
                        // Each standard identifier is written as the string in its value property.
                        serializeString(el0.value)
                    }
                }
            }
            it.fieldNames?.let { input0 ->
                listField(FIELDNAMES_DESCRIPTOR) {
                    for (el0 in input0) {
                        serializeString(el0)
                    }
                }
            }
        }
    }
}

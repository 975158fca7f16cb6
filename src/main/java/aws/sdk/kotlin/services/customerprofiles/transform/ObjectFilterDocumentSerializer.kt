package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ObjectFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// this block of code specifies how the object should be serialized as a payload
internal fun serializeObjectFilterDocument(serializer: Serializer, input: ObjectFilter) {
    // this provides configuration for individual serialized fields
    // the Traits define the FieldTraits that can be defined for this object
    val KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyName"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // this defines the payload fields of the object
        field(KEYNAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyName writes no "KeyName" member at all, not a JSON null.
        input.keyName?.let { field(KEYNAME_DESCRIPTOR, it) }
        // A null values list leaves out "Values". An empty list still writes "Values" as an empty
        // array.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    // Elements are written in list order, one string each.
                    serializeString(el0)
                }
            }
        }
    }
}

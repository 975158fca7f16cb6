package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

// this block of code specifies how the object should be serialized as a payload
internal fun serializeObjectTypeFieldDocument(serializer: Serializer, input: ObjectTypeField) {
    // this provides configuration for individual serialized fields
    // the Traits define the FieldTraits that can be defined for this object
    val CONTENTTYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentType"))
    val SOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val TARGET_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // this defines the payload fields of the object
        field(CONTENTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }
    // Members are written in source, target, contentType order rather than descriptor order. The
    // deserializer matches by name index, so this order is not relied on.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the payload instead of being written as JSON null.
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
        // The enum is written as its wire string through value, the inverse of fromValue on read.
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it.value) }
    }
}

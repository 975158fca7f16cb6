package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.FieldContentType
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// this  specifies how a document can be deserialized
internal fun deserializeObjectTypeFieldDocument(deserializer: Deserializer): ObjectTypeField {
    val builder = ObjectTypeField.Builder()

    // this provides configuration for individual serialized fields
    // the Traits define the FieldTraits that can be defined for this object
    val CONTENTTYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentType"))
    val SOURCE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val TARGET_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("Target"))

    // this defines the Schema or how objects should be deserialized
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // this defines the payload fields of the object
        field(CONTENTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, not by position, so member order in the
            // payload does not matter.
            when (findNextFieldIndex()) {
                // The raw string goes through FieldContentType.fromValue. The serializer writes it
                // back with .value.
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = FieldContentType.fromValue(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // findNextFieldIndex returning null marks the end of the object. Unknown keys
                // reach else and are skipped, so extra members do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members missing from the payload leave their builder properties unset.
    return builder.build()
}

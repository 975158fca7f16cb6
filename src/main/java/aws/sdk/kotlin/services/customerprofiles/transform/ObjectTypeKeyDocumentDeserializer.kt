package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.sdk.kotlin.services.customerprofiles.model.StandardIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// this  specifies how a document can be deserialized
internal fun deserializeObjectTypeKeyDocument(deserializer: Deserializer): ObjectTypeKey {
    val builder = ObjectTypeKey.Builder()

    // this provides configuration for individual serialized fields
    // the Traits define the FieldTraits that can be defined for this object
    val FIELDNAMES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldNames"))
    val STANDARDIDENTIFIERS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("StandardIdentifiers"))

    // this defines the Schema or how objects should be deserialized
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // this defines the payload fields of the object
        field(FIELDNAMES_DESCRIPTOR)
        field(STANDARDIDENTIFIERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDNAMES_DESCRIPTOR.index -> builder.fieldNames = deserializer.deserializeList(FIELDNAMES_DESCRIPTOR) {
                    // Null elements are dropped, so the list can be shorter than the JSON array.
                    // For example, ["a", null, "b"] gives ["a", "b"].
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A false nextHasValue means a JSON null element. deserializeNull consumes
                        // it so the reader moves past it before hasNextElement is checked again.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                        }
                    }
                    // An empty JSON array gives an empty list. fieldNames stays unset only when
                    // the key is absent.
                    col0
                }

                STANDARDIDENTIFIERS_DESCRIPTOR.index -> builder.standardIdentifiers = deserializer.deserializeList(STANDARDIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<StandardIdentifier>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each string is mapped through StandardIdentifier.fromValue, and
                            // nulls are dropped as in FieldNames.
                            val el0 = StandardIdentifier.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            // null elements are consumed and dropped
                            deserializeNull()
                        }
                    }
                    col0
                }

                // A null index ends the object. Keys other than these two are skipped with
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

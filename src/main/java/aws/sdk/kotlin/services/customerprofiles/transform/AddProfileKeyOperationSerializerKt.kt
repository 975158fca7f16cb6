/*
 * Encodes an AddProfileKeyRequest as a JSON object with the members KeyName, ProfileId and Values,
 * and returns the bytes that the operation serializer wraps as the request body. The field
 * descriptors are built again on every call and registered into one object descriptor, which
 * serializeStruct uses to write the members.
 */
@file:JvmName("AddProfileKeyOperationSerializerKt")

package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddProfileKeyOperationBody(context: ExecutionContext, input: AddProfileKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyName"))
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYNAME_DESCRIPTOR)
        field(PROFILEID_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as JSON null, so a request
        // with every property null gives an empty object.
        input.keyName?.let { field(KEYNAME_DESCRIPTOR, it) }
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                // The elements are written as JSON strings in list order, and an empty list still
                // writes Values as an empty array.
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

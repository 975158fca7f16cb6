/*
 * Builds the HTTP PUT request for PutProfileObjectType. The domain and object type names go into
 * the URL path as encoded labels, and the other request members become the JSON body produced by
 * serializePutProfileObjectTypeOperationBody. The body function writes scalars directly, sends
 * each Fields value through serializeObjectTypeFieldDocument and each element of a Keys list
 * through serializeObjectTypeKeyDocument, and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.PutProfileObjectTypeRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutProfileObjectTypeOperationSerializer : HttpSerialize<PutProfileObjectTypeRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutProfileObjectTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Domain "d1" and type "t1" give /domains/d1/object-types/t1; each name is encoded
            // separately, as one label.
            path = "/domains/${input.domainName.toString().encodeLabel()}/object-types/${input.objectTypeName.toString().encodeLabel()}"
        }
        builder.body = ByteArrayContent(serializePutProfileObjectTypeOperationBody(context, input))
        // setMissing adds Content-Type only when no value for it is already present on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutProfileObjectTypeOperationBody(context: ExecutionContext, input: PutProfileObjectTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWPROFILECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowProfileCreation"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKey"))
    val EXPIRATIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationDays"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Fields"))
    val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Keys"))
    // Element descriptor for the list under each Keys entry; it has no serial name because it only
    // marks the list kind for listEntry.
    val KEYS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLastUpdatedTimestampFormat"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPROFILECREATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONKEY_DESCRIPTOR)
        field(EXPIRATIONDAYS_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(KEYS_DESCRIPTOR)
        field(SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // allowProfileCreation is written unconditionally, so false appears as
        // "AllowProfileCreation":false instead of being left out as the nullable members below
        // are.
        field(ALLOWPROFILECREATION_DESCRIPTOR, input.allowProfileCreation)
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionKey?.let { field(ENCRYPTIONKEY_DESCRIPTOR, it) }
        input.expirationDays?.let { field(EXPIRATIONDAYS_DESCRIPTOR, it) }
        // Fields becomes a JSON object keyed by field name, with each value a nested object; an
        // empty map still writes "Fields":{}, while null leaves the key out.
        if (input.fields != null) {
            mapField(FIELDS_DESCRIPTOR) {
                input.fields.forEach { (key, value) -> entry(key) { serializeObjectTypeFieldDocument(this, value) } }
            }
        }
        if (input.keys != null) {
            mapField(KEYS_DESCRIPTOR) {
                // Each Keys entry becomes a JSON array under its key, so {"_email" to [k1]} gives
                // "Keys":{"_email":[...]}, with k1 written through the outer serializer.
                input.keys.forEach { (key, value) ->
                    listEntry(key, KEYS_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeObjectTypeKeyDocument(serializer, el1)
                        }
                    }
                }
            }
        }
        input.sourceLastUpdatedTimestampFormat?.let { field(SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR, it) }
        // Tags values are plain strings and are written with entry(key, value) without a nested
        // writer.
        if (input.tags != null) { mapField(TAGS_DESCRIPTOR) { input.tags.forEach { (key, value) -> entry(key, value) } } }
        input.templateId?.let { field(TEMPLATEID_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

/*
 * Turns an HTTP response to a GetProfileObjectTypeTemplate call into a
 * GetProfileObjectTypeTemplateResponse or a thrown exception. Non-success statuses go to
 * throwGetProfileObjectTypeTemplateError, which buffers the body, reads the restJson1 error code
 * and throws the matching typed exception. Success bodies go to
 * deserializeGetProfileObjectTypeTemplateOperationBody, which reads a JSON object into the builder
 * one member at a time. The class and the body parser share one builder, which is built only after
 * parsing ends.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeTemplateResponse
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetProfileObjectTypeTemplateOperationDeserializer : HttpDeserialize<GetProfileObjectTypeTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProfileObjectTypeTemplateResponse {
        if (!response.status.isSuccess()) {
            throwGetProfileObjectTypeTemplateError(context, response)
        }

        val builder = GetProfileObjectTypeTemplateResponse.Builder()
        // If readAll returns null for an absent body, the builder is left untouched and build runs
        // on whatever it already holds.
        response.body.readAll()?.let { deserializeGetProfileObjectTypeTemplateOperationBody(builder, it) }
        return builder.build()
    }

}

internal suspend fun throwGetProfileObjectTypeTemplateError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()

    // readAll drained the original body, and the typed deserializers read the payload again, so
    // the response must be rewrapped with the buffered bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload cannot be read as a restJson1 error, a generic exception wraps the
        // failure, gets metadata with null details, and is thrown from inside the catch.
        throw CustomerProfilesException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Five known codes map to typed exceptions through their deserializers. Any other code, for
    // example "ConflictException", becomes a generic CustomerProfilesException that holds only the
    // message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CustomerProfilesException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Deserializer for GetProfileObjectTypeTemplate operation body.
 */
internal fun deserializeGetProfileObjectTypeTemplateOperationBody(builder: GetProfileObjectTypeTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALLOWPROFILECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowProfileCreation"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Fields"))
    val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Keys"))
    // descriptor for the list values inside the Keys map
    val KEYS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLastUpdatedTimestampFormat"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceName"))
    val SOURCEOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceObject"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns.
    // KEYS_C0_DESCRIPTOR is left out because it names no JSON member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPROFILECREATION_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(KEYS_DESCRIPTOR)
        field(SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEOBJECT_DESCRIPTOR)
        field(TEMPLATEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object closes, which ends the loop. Members
        // without a descriptor are passed over by skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWPROFILECREATION_DESCRIPTOR.index -> builder.allowProfileCreation = deserializeBoolean()
                FIELDS_DESCRIPTOR.index -> builder.fields =
                    deserializer.deserializeMap(FIELDS_DESCRIPTOR) {
                        val map0 = LinkedHashMap<String, ObjectTypeField>()
                        // Null map values are consumed with deserializeNull and not stored, so a
                        // Fields object of three entries with one null yields two entries. A
                        // repeated key keeps its last value.
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                val v0 = deserializeObjectTypeFieldDocument(deserializer)
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                KEYS_DESCRIPTOR.index -> builder.keys =
                    deserializer.deserializeMap(KEYS_DESCRIPTOR) {
                        val map0 = LinkedHashMap<String, List<ObjectTypeKey>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                // Each Keys entry holds a list of ObjectTypeKey parsed with the
                                // nested descriptor. Null list elements are skipped, so [k1, null]
                                // becomes [k1].
                                val v0 = deserializer.deserializeList(KEYS_C0_DESCRIPTOR) {
                                    val col1 = ArrayList<ObjectTypeKey>()
                                    while (hasNextElement()) {
                                        if (nextHasValue()) {
                                            val el1 = deserializeObjectTypeKeyDocument(deserializer)
                                            col1.add(el1)
                                        } else {
                                            deserializeNull()
                                        }
                                    }
                                    col1
                                }
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                // String members are assigned directly. If a member appears twice, the later value
                // replaces the earlier one in the builder.
                SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR.index -> builder.sourceLastUpdatedTimestampFormat = deserializeString()
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                SOURCEOBJECT_DESCRIPTOR.index -> builder.sourceObject = deserializeString()
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

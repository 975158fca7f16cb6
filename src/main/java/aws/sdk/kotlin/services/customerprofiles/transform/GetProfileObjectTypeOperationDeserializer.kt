/*
 * Turns an HTTP response to a GetProfileObjectType call into either a GetProfileObjectTypeResponse
 * or a thrown exception. The class checks the status first. A non-success status goes to
 * throwGetProfileObjectTypeError, which never returns. A success body is handed to
 * deserializeGetProfileObjectTypeOperationBody, which fills the builder that the class then
 * builds. The body parser walks one JSON object member by member, writing known members into the
 * builder and skipping the rest.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeResponse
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
import aws.smithy.kotlin.runtime.time.Instant

class GetProfileObjectTypeOperationDeserializer : HttpDeserialize<GetProfileObjectTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProfileObjectTypeResponse {
        if (!response.status.isSuccess()) {
            throwGetProfileObjectTypeError(context, response)
        }

        val builder = GetProfileObjectTypeResponse.Builder()
        // If readAll yields null for an absent body, no member is parsed and the builder is built
        // with nothing set by this code.
        response.body.readAll()?.let { deserializeGetProfileObjectTypeOperationBody(builder, it) }
        return builder.build()
    }

}

internal suspend fun throwGetProfileObjectTypeError(context: ExecutionContext, response: HttpResponse): Nothing {
        val payload = response.body.readAll()
            // readAll has drained the original body, so the response is rewrapped with the
            // buffered bytes so that the per-code deserializers below can read the payload again.
            val wrappedResponse = response.withPayload(payload)
        // A payload that cannot be read as a restJson1 error becomes a generic
        // CustomerProfilesException that carries the parse failure as its cause, with metadata but
        // no error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            val e = CustomerProfilesException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedResponse, null)
            throw e
        }
        // The error code picks the typed exception. Any code outside these five yields a generic
        // CustomerProfilesException that holds only the service message.
        val e = when(errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            else -> CustomerProfilesException(errorDetails.message)
        }
        
                // Metadata from the wrapped response and the parsed error details is attached to
                // whichever exception was chosen before it is thrown.
                setAseErrorMetadata(e, wrappedResponse, errorDetails)
                throw e
    }
internal fun deserializeGetProfileObjectTypeOperationBody(builder: GetProfileObjectTypeResponse.Builder, payload: ByteArray) {
    // The descriptors below are created on each call. OBJ_DESCRIPTOR registers them so that
    // findNextFieldIndex can map a JSON member name to a descriptor index.
    val deserializer = JsonDeserializer(payload)
    
        val ALLOWPROFILECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowProfileCreation"))
val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKey"))
val EXPIRATIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationDays"))
val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Fields"))
val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Keys"))
// KEYS_C0_DESCRIPTOR has no JSON name and is not registered in OBJ_DESCRIPTOR, because it
// describes the list stored under each Keys map entry rather than a top-level member.
val KEYS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectTypeName"))
val SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLastUpdatedTimestampFormat"))
val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALLOWPROFILECREATION_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(EXPIRATIONDAYS_DESCRIPTOR)
    field(FIELDS_DESCRIPTOR)
    field(KEYS_DESCRIPTOR)
    field(LASTUPDATEDAT_DESCRIPTOR)
    field(OBJECTTYPENAME_DESCRIPTOR)
    field(SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TEMPLATEID_DESCRIPTOR)
}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A member
        // that matches no descriptor is passed over with skipValue, so unknown members do not fail
        // parsing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ALLOWPROFILECREATION_DESCRIPTOR.index -> builder.allowProfileCreation = deserializeBoolean()
                // CreatedAt is read as a string and converted to an Instant through
                // fromEpochSeconds; LastUpdatedAt below is handled the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeString()
                EXPIRATIONDAYS_DESCRIPTOR.index -> builder.expirationDays = deserializeInt()
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeMap(FIELDS_DESCRIPTOR) {
            val map0 = mutableMapOf<String, ObjectTypeField>()
            // Entries whose value is JSON null are consumed by deserializeNull and left out of the
            // map, so {"a": null, "b": {...}} yields a one-entry map. A repeated key keeps its
            // last value.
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
                KEYS_DESCRIPTOR.index -> builder.keys = deserializer.deserializeMap(KEYS_DESCRIPTOR) {
            val map0 = mutableMapOf<String, List<ObjectTypeKey>>()
            while (hasNextEntry()) {
                val k0 = key()
                if (nextHasValue()) {
                    // Each Keys value is itself a list. Null elements are dropped the same way, so
                    // [k1, null, k2] becomes a two-element list.
                    val v0 = deserializer.deserializeList(KEYS_C0_DESCRIPTOR) {
            val col1 = mutableListOf<ObjectTypeKey>()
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
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                OBJECTTYPENAME_DESCRIPTOR.index -> builder.objectTypeName = deserializeString()
                SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR.index -> builder.sourceLastUpdatedTimestampFormat = deserializeString()
                // Tags map string keys to string values, and null values are dropped as in the
                // other maps.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
            val map0 = mutableMapOf<String, String>()
            while (hasNextEntry()) {
                val k0 = key()
                if (nextHasValue()) {
                    val v0 = deserializeString()
                    map0[k0] = v0
                } else {
                    deserializeNull()
                }
            }
            map0
        }
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

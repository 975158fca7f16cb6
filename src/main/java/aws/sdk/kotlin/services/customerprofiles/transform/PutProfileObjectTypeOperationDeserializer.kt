/*
 * Turns the HTTP response of a PutProfileObjectType call into either a
 * PutProfileObjectTypeResponse or a thrown exception. deserialize checks the status first. On
 * failure, throwPutProfileObjectTypeError reads the body, gets a restJson1 error code and hands
 * the response to the matching per-error deserializer. On success, the body bytes go to
 * deserializePutProfileObjectTypeOperationBody, which fills a shared builder field by field from
 * the JSON object. build is called only after that function returns.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.sdk.kotlin.services.customerprofiles.model.PutProfileObjectTypeResponse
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

/**
 * Entry point the HTTP operation pipeline calls with the raw response for this operation.
 */
class PutProfileObjectTypeOperationDeserializer : HttpDeserialize<PutProfileObjectTypeResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutProfileObjectTypeResponse {
        // throwPutProfileObjectTypeError returns Nothing, so on a non-success status the builder
        // code below never runs.
        if (!response.status.isSuccess()) {
            throwPutProfileObjectTypeError(context, response)
        }

        val builder = PutProfileObjectTypeResponse.Builder()
        // If readAll yields null, the body function is skipped and the builder is built with
        // nothing assigned.
        response.body.readAll()?.let { deserializePutProfileObjectTypeOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwPutProfileObjectTypeError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here; withPayload puts those bytes back into a response so each error
    // deserializer below can read the body again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // Only the code and message are pulled from headers and payload here; the full error shape is
    // parsed later by the chosen deserializer.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still becomes a
        // CustomerProfilesException, with the parse failure as its cause and no error details in
        // its metadata.
        throw CustomerProfilesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code picks one of five specific exceptions; any other code, including an absent
    // one, falls back to a generic CustomerProfilesException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CustomerProfilesException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was built, known or fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills builder from a JSON object body; fields may arrive in any order, and absent fields leave
 * their builder property untouched.
 */
internal fun deserializePutProfileObjectTypeOperationBody(builder: PutProfileObjectTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALLOWPROFILECREATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllowProfileCreation"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKey"))
    val EXPIRATIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationDays"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Fields"))
    val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Keys"))
    // element list of each entry in the Keys map
    val KEYS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectTypeName"))
    val SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLastUpdatedTimestampFormat"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    // The loop below compares findNextFieldIndex against each descriptor's index, so a field must
    // be registered here to reach its branch.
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
        // Each pass reads one field; a null index means the object has ended and stops the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWPROFILECREATION_DESCRIPTOR.index ->
                    builder.allowProfileCreation = deserializeBoolean()

                CREATEDAT_DESCRIPTOR.index ->
                    builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }

                DESCRIPTION_DESCRIPTOR.index ->
                    builder.description = deserializeString()

                ENCRYPTIONKEY_DESCRIPTOR.index ->
                    builder.encryptionKey = deserializeString()

                EXPIRATIONDAYS_DESCRIPTOR.index ->
                    builder.expirationDays = deserializeInt()

                FIELDS_DESCRIPTOR.index ->
                    builder.fields = deserializer.deserializeMap(FIELDS_DESCRIPTOR) {
                        val col = mutableMapOf<String, ObjectTypeField>()

                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value is consumed but its key is not stored, so {"a": null,
                            // "b": {...}} yields a one-entry map holding only "b".
                            if (nextHasValue()) {
                                val value0 = deserializeObjectTypeFieldDocument(deserializer)
                                col[key0] = value0
                            } else {
                                deserializeNull()
                            }
                        }

                        col
                    }

                KEYS_DESCRIPTOR.index ->
                    builder.keys = deserializer.deserializeMap(KEYS_DESCRIPTOR) {
                        val col = mutableMapOf<String, List<ObjectTypeKey>>()

                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                // Each Keys entry is itself a list of ObjectTypeKey, read with the
                                // unnamed element descriptor above.
                                val value0 = deserializer.deserializeList(KEYS_C0_DESCRIPTOR) {
                                    val col1 = mutableListOf<ObjectTypeKey>()

                                    while (hasNextElement()) {
                                        // Null list elements are consumed and dropped, so [null,
                                        // {...}] becomes a one-element list.
                                        if (nextHasValue()) {
                                            col1.add(deserializeObjectTypeKeyDocument(deserializer))
                                        } else {
                                            deserializeNull()
                                        }
                                    }

                                    col1
                                }
                                // A Keys entry whose list is empty in the JSON is still stored, as
                                // an empty list.
                                col[key0] = value0
                            } else {
                                // A Keys entry whose value is null is skipped, as in the Fields
                                // map.
                                deserializeNull()
                            }
                        }

                        col
                    }

                LASTUPDATEDAT_DESCRIPTOR.index ->
                    builder.lastUpdatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }

                OBJECTTYPENAME_DESCRIPTOR.index ->
                    builder.objectTypeName = deserializeString()

                SOURCELASTUPDATEDTIMESTAMPFORMAT_DESCRIPTOR.index ->
                    builder.sourceLastUpdatedTimestampFormat = deserializeString()

                TAGS_DESCRIPTOR.index ->
                    builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val col = mutableMapOf<String, String>()

                        // Tags follows the same rule as the other maps: string values are kept and
                        // null values drop their key.
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                col[key0] = value0
                            } else {
                                deserializeNull()
                            }
                        }

                        col
                    }

                TEMPLATEID_DESCRIPTOR.index ->
                    builder.templateId = deserializeString()

                // Fields the descriptor does not know are skipped, so newer response members do
                // not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of the AddProfileKey call. throwAddProfileKeyError maps an error response
 * to a typed exception and throws it. deserializeAddProfileKeyOperationBody fills the response
 * builder from a success body. Both walk JSON objects with the runtime's struct reader, which
 * yields field indexes until the object ends.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyResponse
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwAddProfileKeyError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The bytes read here are wrapped back into responseWithPayload. Every later deserializer and
    // both metadata calls receive that response, not the original one.
    val payload = response.body.readAll()
    val responseWithPayload = response.withPayload(payload)

    // If the error body cannot be parsed, a generic CustomerProfilesException that carries the
    // cause is thrown, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = CustomerProfilesException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, responseWithPayload, null)
        throw err
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and any unlisted code falls back to a
    // CustomerProfilesException with the parsed message.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, responseWithPayload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, responseWithPayload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, responseWithPayload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, responseWithPayload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, responseWithPayload)
        else -> CustomerProfilesException(errorDetails.message)
    }

    setAseErrorMetadata(err, responseWithPayload, errorDetails)
    throw err
}

internal fun deserializeAddProfileKeyOperationBody(builder: AddProfileKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyName"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYNAME_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                KEYNAME_DESCRIPTOR.index -> builder.keyName = deserializeString()
                // Values is read as a JSON array of strings, and null elements are consumed by
                // deserializeNull and dropped. For example, ["a", null, "b"] becomes ["a", "b"].
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else { deserializeNull() }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

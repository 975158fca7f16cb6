/*
 * Turns a CreateProfile HTTP response into either a response object or a thrown exception.
 * deserialize checks the status first, and any non-success status goes to throwCreateProfileError.
 * That function reads the body, parses the restJson1 error code and maps known codes to typed
 * exceptions, falling back to the service's base exception. On success the body is parsed, and
 * only ProfileId is copied into the builder while any other key is skipped.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CreateProfileResponse
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateProfileOperationDeserializer : HttpDeserialize<CreateProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProfileResponse {
        if (!response.status.isSuccess())  {
            // This call returns Nothing, so the builder code below runs only for success statuses.
            throwCreateProfileError(context, response)
        }

        val builder = CreateProfileResponse.Builder()
        // If readAll yields null, parsing is skipped and the response is built with profileId left
        // unset.
        response.body.readAll()?.let{ deserializeCreateProfileOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateProfileError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // withPayload pairs the response with the bytes already read, so each error deserializer below
    // can still read the body.
    val responseWithPayload = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error is still thrown as the service
        // exception, with no parsed error details attached.
        val err = CustomerProfilesException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, responseWithPayload, null)
        throw err
    }

    // Codes are matched as exact strings; an unrecognised code falls through to a generic
    // exception carrying the server's message.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, responseWithPayload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, responseWithPayload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, responseWithPayload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, responseWithPayload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, responseWithPayload)
        else -> CustomerProfilesException(errorDetails.message)
    }

    // Attaches the response and the parsed error details to whichever exception was chosen.
    setAseErrorMetadata(err, responseWithPayload, errorDetails)
    throw err
}

internal fun deserializeCreateProfileOperationBody(builder: CreateProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROFILEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the end of the object. For
        // example, {"ProfileId":"p1","Extra":1} sets profileId to "p1" and skips Extra without
        // failing.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                PROFILEID_DESCRIPTOR.index -> builder.profileId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

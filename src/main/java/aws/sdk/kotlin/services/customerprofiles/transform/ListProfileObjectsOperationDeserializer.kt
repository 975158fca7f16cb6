/*
 * Turns the HTTP response of the list-profile-objects call into a ListProfileObjectsResponse, or
 * throws a service exception. deserialize checks the status first. On failure,
 * throwListProfileObjectsError buffers the body and reads the restJson1 error code. It then picks
 * a matching error deserializer, attaches error metadata and throws. On success, the body bytes go
 * to deserializeListProfileObjectsOperationBody, which walks the JSON object and copies Items and
 * NextToken into the shared builder.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsItem
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListProfileObjectsOperationDeserializer : HttpDeserialize<ListProfileObjectsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListProfileObjectsResponse {
        // throwListProfileObjectsError returns Nothing, so for a non-success status none of the
        // body parsing below runs.
        if (!response.status.isSuccess()) throwListProfileObjectsError(context, response)

        val builder = ListProfileObjectsResponse.Builder()
        val payload = response.body.readAll()
        // When readAll yields null, the builder is built with no fields set, so items and
        // nextToken stay unset.
        if (payload != null) {
            deserializeListProfileObjectsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

private suspend fun throwListProfileObjectsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body can be read only once, so it is buffered here. wrappedResponse carries the buffered
    // bytes so each error deserializer can parse them again.
    val responseBody = response.body.readAll()
    val wrappedResponse = response.withPayload(responseBody)
    // If the body cannot be parsed as a restJson1 error, a generic CustomerProfilesException wraps
    // the parse failure, and its metadata gets null details because none were parsed.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        throw CustomerProfilesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes must match exactly. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any unlisted code falls back to a generic exception
    // that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CustomerProfilesException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeListProfileObjectsOperationBody(builder: ListProfileObjectsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The index each one gets inside OBJ_DESCRIPTOR is
    // what findNextFieldIndex returns to pick a branch below.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. If a key appears twice, the later
        // value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = ArrayList<ListProfileObjectsItem>()
                        while (hasNextElement()) {
                            // For example, Items [a, null, b] yields a list of two elements.
                            if (nextHasValue()) {
                                val el0 = deserializeListProfileObjectsItemDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null elements are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields, so the loop ends here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

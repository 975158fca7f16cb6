/*
 * Turns the HTTP response of the ListProfileObjectTypes call into either a
 * ListProfileObjectTypesResponse or a thrown exception. deserialize checks the status first; on a
 * non-success status it hands off to throwListProfileObjectTypesError, whose Nothing return type
 * means body parsing is reached only on success. The success body is read whole and passed to
 * deserializeListProfileObjectTypesOperationBody. That function fills the caller's builder from
 * the JSON object field by field, and hands each list element to
 * deserializeListProfileObjectTypeItemDocument on the same JSON deserializer.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectTypeItem
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectTypesResponse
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

internal class ListProfileObjectTypesOperationDeserializer : HttpDeserialize<ListProfileObjectTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListProfileObjectTypesResponse {
        if (!response.status.isSuccess()) {
            throwListProfileObjectTypesError(context, response)
        }

        val builder = ListProfileObjectTypesResponse.Builder()
        // If readAll yields null, parsing is skipped and the built response keeps every field
        // unset.
        response.body.readAll()?.let { deserializeListProfileObjectTypesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListProfileObjectTypesError(
  context: ExecutionContext,
  response: HttpResponse,
): Nothing {
  val payload = response.body.readAll()
  // The body has just been read here, so the wrapped response carries those bytes for the per-code
  // deserializers and for setAseErrorMetadata below.
  val wrappedResponse = response.withPayload(payload)
  val errorDetails = try {
    RestJsonErrorDeserializer.deserialize(response.headers, payload)
  } catch (ex: Exception) {
    // When the error envelope itself cannot be parsed, a generic service exception is thrown
    // instead, with the parse failure as its cause and no error details attached.
    throw CustomerProfilesException("Failed to parse response as 'restJson1' error", ex).also {
      setAseErrorMetadata(it, wrappedResponse, null)
    }
  }
  // Error codes are matched as exact strings; any other code, including an unrecognised one,
  // becomes a generic exception carrying the parsed message.
  val ex = when (errorDetails.code) {
    "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
    "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
    "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
    "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
    else -> CustomerProfilesException(errorDetails.message)
  }
  // Every exception that leaves this branch, whether specific or generic, gets the response and
  // error details attached before it is thrown.
  setAseErrorMetadata(ex, wrappedResponse, errorDetails)
  throw ex
}
internal fun deserializeListProfileObjectTypesOperationBody(builder: ListProfileObjectTypesResponse.Builder, payload: ByteArray) {
  val deserializer = JsonDeserializer(payload)
  val objBuilder = SdkObjectDescriptor.Builder()
  val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Items"))
  // Registering each descriptor lets findNextFieldIndex map the JSON keys "Items" and "NextToken"
  // to the indices compared against below.
  objBuilder.field(ITEMS_DESCRIPTOR)
  val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
  objBuilder.field(NEXTTOKEN_DESCRIPTOR)
  val descriptor = objBuilder.build()
  deserializer.deserializeStruct(descriptor) {
    // Fields are handled in whatever order they appear in the JSON; a null index means the object
    // has ended, and unknown keys are skipped.
    loop@while (true) {
        when (findNextFieldIndex()) {
            ITEMS_DESCRIPTOR.index -> {
                // Items is replaced with a fresh list rather than appended to; for example, a JSON
                // array of [a, null, b] yields a two-element list.
                builder.items =
                    buildList<ListProfileObjectTypeItem> {
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // null elements are consumed but not added to the list
                                if (nextHasValue()) {
                                    val el0 = deserializeListProfileObjectTypeItemDocument(deserializer)
                                    add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
            }
            // This token is what the request serializer sends back as the next-token query
            // parameter to fetch the following page.
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
  }
      }

/*
 * Turns the HTTP response of a get-workflow call into either a GetWorkflowResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwGetWorkflowError, which never returns. Only a successful response has its body passed to
 * deserializeGetWorkflowOperationBody, which fills the builder field by field before build is
 * called. Error handling reads the body once and passes it on through withPayload, so each
 * per-code exception deserializer still has the bytes.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.GetWorkflowResponse
import aws.sdk.kotlin.services.customerprofiles.model.WorkflowType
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
import aws.smithy.kotlin.runtime.time.Instant

internal class GetWorkflowOperationDeserializer : HttpDeserialize<GetWorkflowResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetWorkflowResponse {
        // throwGetWorkflowError returns Nothing, so reaching the next line means the status was a
        // success.
        if (!response.status.isSuccess()) throwGetWorkflowError(context, response)

        val builder = GetWorkflowResponse.Builder()
        // If readAll gives null, parsing is skipped and build runs on the builder as it was
        // created.
        response.body.readAll()?.let { deserializeGetWorkflowOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Reads the error body, resolves its error code and throws the matching modeled exception with
 * error metadata attached.
 */
internal suspend fun throwGetWorkflowError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The steps that follow use a response built around the bytes already read, rather than
    // reading the body again.
    val responseWithPayload = response.withPayload(payload)

    // If the error envelope itself can't be parsed, a generic CustomerProfilesException wrapping
    // the cause is thrown, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = CustomerProfilesException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, responseWithPayload, null)
        throw err
    }

    // A code not listed here, such as ValidationException, falls to the else branch and becomes a
    // generic CustomerProfilesException carrying the parsed message.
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

/**
 * Parses the success JSON body into the builder by matching each object key against the six
 * descriptors registered below.
 */
internal fun deserializeGetWorkflowOperationBody(builder: GetWorkflowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorDescription"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDate"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowId"))
    val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkflowType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDESCRIPTION_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKFLOWID_DESCRIPTOR)
        field(WORKFLOWTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null when the object ends, which breaks the loop; keys
            // with no descriptor are passed over with skipValue, so unknown fields do not stop
            // parsing.
            when(findNextFieldIndex()) {
                ERRORDESCRIPTION_DESCRIPTOR.index -> builder.errorDescription = deserializeString()
                // Timestamps are read as strings and converted with Instant.fromEpochSeconds.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                WORKFLOWID_DESCRIPTOR.index -> builder.workflowId = deserializeString()
                // WorkflowType.fromValue maps the raw string to the WorkflowType enum.
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = WorkflowType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

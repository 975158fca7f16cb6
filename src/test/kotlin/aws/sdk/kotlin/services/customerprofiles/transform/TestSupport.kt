/*
 * Shared helpers for these tests: one execution context, a builder for canned responses, and a
 * reader that turns a request body back into text.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * ExecutionContext holds no state, so one instance serves every test.
 */
val context = ExecutionContext()

/**
 * A response as the runtime hands it to a deserializer; a null body is no body at all.
 */
fun response(status: Int, body: String?, vararg headers: Pair<String, String>): HttpResponse = HttpResponse(
    HttpStatusCode(status),
    Headers().apply { headers.forEach { (name, value) -> set(name, value) } },
    body?.let { ByteArrayContent(it.toByteArray()) } ?: HttpBody.Empty,
)

/**
 * Decodes the bytes as UTF-8; an empty body gives null, which fails any comparison with a string.
 */
suspend fun HttpRequestBuilder.bodyText(): String? = body.readAll()?.decodeToString()

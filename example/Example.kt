// Does the runtime's part for one operation, AddProfileKey: serializes a request, then reads back
// a success response and an error response made by hand.
import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyRequest
import aws.sdk.kotlin.services.customerprofiles.transform.AddProfileKeyOperationDeserializer
import aws.sdk.kotlin.services.customerprofiles.transform.AddProfileKeyOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * runBlocking gives main a coroutine so it can make suspending calls such as readAll, and it
 * returns only after all three steps below have run.
 */
fun main(): Unit = runBlocking {
    // This one empty ExecutionContext is shared by the serializer and by both deserializer calls.
    val context = ExecutionContext()
    val request = AddProfileKeyRequest {
        domainName = "retail domain"
        keyName = "_email"
        profileId = "p-123"
        values = listOf("ana@example.com")
    }
    // serialize turns the request into an HTTP request. The three prints that follow show its
    // method and path, its Content-Type header, and its body.
    val http = AddProfileKeyOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path}")
    println("Content-Type: ${http.headers["Content-Type"]}")
    // The body is read fully into bytes, then decoded as UTF-8 text.
    println(http.body.readAll()!!.decodeToString())

    // This is a 200 response built by hand, with a JSON body holding KeyName and Values, for the
    // deserializer to read.
    val ok = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent("""{"KeyName":"_email","Values":["ana@example.com"]}""".toByteArray()))
    val response = AddProfileKeyOperationDeserializer().deserialize(context, ok)
    println("key ${response.keyName} = ${response.values}")

    // The error kind goes in the X-Amzn-Errortype header, which AWS JSON protocols use to name the
    // error, while the body carries only the message.
    val headers = Headers().apply { set("X-Amzn-Errortype", "ResourceNotFoundException") }
    val notFound = HttpResponse(HttpStatusCode(404), headers, ByteArrayContent("""{"Message":"domain not found"}""".toByteArray()))
    // The catch takes any Exception, so whatever the deserializer throws is printed by its simple
    // class name and message instead of ending main.
    try {
        AddProfileKeyOperationDeserializer().deserialize(context, notFound)
    } catch (e: Exception) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

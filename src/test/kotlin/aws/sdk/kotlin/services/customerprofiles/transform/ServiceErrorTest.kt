/*
 * Checks how each listed operation deserializer turns a failed restJson1 response into an
 * exception. A code found in the header or body selects a modelled exception subclass, an unknown
 * or absent code yields the base CustomerProfilesException, and a body that cannot be read as JSON
 * yields a parse failure. Every case goes through fail, which asserts the throw and returns the
 * exception. The tests then check its message, errorCode, errorMessage, cause and attached
 * response.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.BadRequestException
import aws.sdk.kotlin.services.customerprofiles.model.CustomerProfilesException
import aws.sdk.kotlin.services.customerprofiles.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ServiceErrorTest {
    private val operations: List<HttpDeserialize<*>> = listOf(
        AddProfileKeyOperationDeserializer(),
        CreateProfileOperationDeserializer(),
        GetProfileObjectTypeOperationDeserializer(),
        GetProfileObjectTypeTemplateOperationDeserializer(),
        GetWorkflowOperationDeserializer(),
        ListProfileObjectTypesOperationDeserializer(),
        ListProfileObjectsOperationDeserializer(),
        PutProfileObjectTypeOperationDeserializer(),
    )

    /**
     * Passes the deserializer's class name as the assertion message, so a missing throw names the
     * operation.
     */
    private suspend fun fail(operation: HttpDeserialize<*>, response: HttpResponse): CustomerProfilesException =
        assertFailsWith<CustomerProfilesException>(operation::class.simpleName) { operation.deserialize(context, response) }

    @Test
    fun eachModelledCodeThrowsItsExceptionWithMetadata() = runBlocking {
        // With eight deserializers and five codes, the nested loops run 40 cases.
        val codes = listOf("BadRequestException", "ThrottlingException", "AccessDeniedException", "InternalServerException", "ResourceNotFoundException")
        for (operation in operations) {
            for (code in codes) {
                // The header name is lowercase here, and header lookup ignores case.
                val e = fail(operation, response(400, """{"Message":"because $code"}""", "x-amzn-errortype" to code))
                val where = "${operation::class.simpleName} $code"
                assertEquals(code, e::class.simpleName, where)
                assertEquals("because $code", e.message, where)
                assertEquals(code, e.errorCode, where)
                assertEquals("because $code", e.errorMessage, where)
                // The attached response must still carry the whole body after the deserializer has
                // read it.
                assertEquals("""{"Message":"because $code"}""", e.response!!.body.readAll()!!.decodeToString(), where)
            }
        }
    }

    @Test
    fun codeComesFromTheBodyWithoutNamespaceOrSuffix() = runBlocking {
        val op = AddProfileKeyOperationDeserializer()
        // With no header, the body's "code" is used; cutting at the first ":" and keeping the text
        // after the last "#" leaves ThrottlingException, and the lowercase "message" supplies the
        // text.
        val throttled = fail(op, response(429, """{"code":"aws.customerprofiles#ThrottlingException:http://internal/","message":"slow"}"""))
        assertEquals(ThrottlingException::class, throttled::class)
        assertEquals("ThrottlingException", throttled.errorCode)
        assertEquals("slow", throttled.errorMessage)
        // Without "code", "__type" supplies the code, and the capitalized "Message" is read.
        val bad = fail(op, response(400, """{"__type":"aws.customerprofiles#BadRequestException","Message":"bad"}"""))
        assertEquals(BadRequestException::class, bad::class)
        assertEquals("bad", bad.message)
        // The header wins over the body's code, so the result is ThrottlingException, not
        // BadRequestException.
        val header = fail(op, response(400, """{"code":"BadRequestException"}""", "X-Amzn-Errortype" to "ThrottlingException:http://x"))
        assertEquals(ThrottlingException::class, header::class)
    }

    @Test
    fun unknownCodeFallsBackToServiceException() = runBlocking {
        for (operation in operations) {
            val e = fail(operation, response(500, """{"message":"odd"}""", "X-Amzn-Errortype" to "SomethingNewException"))
            assertEquals(CustomerProfilesException::class, e::class, operation::class.simpleName)
            assertEquals("odd", e.message)
            assertEquals("SomethingNewException", e.errorCode)
        }
        // With a null body and no header there is no code to find, so errorCode stays null.
        val noCode = fail(operations[0], response(500, null))
        assertEquals(CustomerProfilesException::class, noCode::class)
        assertNull(noCode.errorCode)
    }

    @Test
    fun unreadableBodyGivesParseFailure() = runBlocking {
        for (operation in operations) {
            // HTML is not a JSON object, so reading the error fails; that failure becomes the
            // cause, and the raw body stays attached.
            val e = fail(operation, response(502, "<html>Bad Gateway</html>"))
            assertEquals(CustomerProfilesException::class, e::class, operation::class.simpleName)
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertNotNull(e.cause)
            assertNull(e.errorCode)
            assertEquals("<html>Bad Gateway</html>", e.response!!.body.readAll()!!.decodeToString())
        }
    }
}

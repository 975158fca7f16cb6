/*
 * Checks the value semantics of several model classes. Each test builds an instance with the
 * builder DSL, derives variants with copy { }, and checks that untouched members carry over, that
 * copies are equal and hash alike, that a changed member breaks equality, and that toString gives
 * an exact text. That text lists members in alphabetical order, with unset nullable members as
 * null and unset non-null members at their defaults (false, 0), so it must change whenever a model
 * gains or renames a member.
 */
package aws.sdk.kotlin.services.customerprofiles.model

import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelTest {
    /**
     * a.copy() equals a and hashes alike; changed differs from a; text is a's toString.
     */
    private fun <T> assertValueSemantics(a: T, same: T, changed: T, text: String) {
        assertEquals(a, same)
        assertEquals(a.hashCode(), same.hashCode())
        assertNotEquals(a, changed)
        // The text must match exactly, including the lack of spaces after commas.
        assertEquals(text, a.toString())
    }

    @Test
    fun updateDomainRequestWithMatching() {
        val a = UpdateDomainRequest {
            domainName = "d1"; defaultExpirationDays = 365; deadLetterQueueUrl = "q"; tags = mapOf("t" to "v")
            matching { enabled = true }
        }
        // copy { } starts from a's values, so only defaultExpirationDays differs, and the
        // untouched defaultEncryptionKey stays null.
        val b = a.copy { defaultExpirationDays = 30 }
        assertEquals(listOf<Any?>("d1", "q", null, mapOf("t" to "v"), MatchingRequest { enabled = true }),
            listOf(b.domainName, b.deadLetterQueueUrl, b.defaultEncryptionKey, b.tags, b.matching))
        assertEquals(30, b.defaultExpirationDays)
        // b differs from a only in defaultExpirationDays (30 against 365), which is enough to make
        // them unequal.
        assertValueSemantics(a, a.copy(), b, "UpdateDomainRequest(deadLetterQueueUrl=q,defaultEncryptionKey=null,defaultExpirationDays=365," +
            "domainName=d1,matching=MatchingRequest(enabled=true),tags={t=v})")
        // Nested members take part in equality: changing only matching.enabled makes the copy
        // differ.
        assertNotEquals(a, a.copy { matching { enabled = false } })
    }

    @Test
    fun updateDomainResponse() {
        // createdAt built from epoch "0" prints in ISO form ending in Z, as the expected text
        // below shows.
        val a = UpdateDomainResponse { domainName = "d1"; createdAt = Instant.fromEpochSeconds("0"); matching { enabled = false } }
        val b = a.copy { lastUpdatedAt = Instant.fromEpochSeconds("60") }
        assertEquals(listOf<Any?>("d1", Instant.fromEpochSeconds("0"), MatchingResponse { enabled = false }), listOf(b.domainName, b.createdAt, b.matching))
        assertValueSemantics(a, a.copy(), b, "UpdateDomainResponse(createdAt=1970-01-01T00:00:00Z,deadLetterQueueUrl=null,defaultEncryptionKey=null," +
            "defaultExpirationDays=null,domainName=d1,lastUpdatedAt=null,matching=MatchingResponse(enabled=false),tags=null)")
    }

    @Test
    fun getProfileObjectTypeRequestAndResponse() {
        val request = GetProfileObjectTypeRequest { domainName = "d1"; objectTypeName = "t1" }
        val otherType = request.copy { objectTypeName = "t2" }
        assertEquals("d1", otherType.domainName)
        assertValueSemantics(request, request.copy(), otherType, "GetProfileObjectTypeRequest(domainName=d1,objectTypeName=t1)")

        // contentType prints as Name inside the nested ObjectTypeField text.
        val field = ObjectTypeField { contentType = FieldContentType.Name; source = "s"; target = "t" }
        val response = GetProfileObjectTypeResponse { objectTypeName = "t1"; fields = mapOf("f" to field); expirationDays = 7 }
        val created = response.copy { allowProfileCreation = true }
        assertEquals(listOf<Any?>("t1", mapOf("f" to field), 7), listOf(created.objectTypeName, created.fields, created.expirationDays))
        // allowProfileCreation prints false although it was never set, so setting it to true in
        // created is what separates created from response.
        assertValueSemantics(response, response.copy(), created, "GetProfileObjectTypeResponse(allowProfileCreation=false,createdAt=null," +
            "description=null,encryptionKey=null,expirationDays=7,fields={f=ObjectTypeField(contentType=Name,source=s,target=t)},keys=null," +
            "lastUpdatedAt=null,objectTypeName=t1,sourceLastUpdatedTimestampFormat=null,tags=null,templateId=null)")
        // Maps compare by their values' equality, so swapping in an ObjectTypeField with different
        // members makes the whole response unequal.
        assertNotEquals(response, response.copy { fields = mapOf("f" to ObjectTypeField { source = "s" }) })
    }

    @Test
    fun updateAddressDomainRequestAndAutoMergingPreview() {
        val address = UpdateAddress { address1 = "1 Main St"; city = "Lyon" }
        val moved = address.copy { city = "Paris" }
        assertEquals("1 Main St", moved.address1)
        assertValueSemantics(address, address.copy(), moved, "UpdateAddress(address1=1 Main St,address2=null,address3=null,address4=null," +
            "city=Lyon,country=null,county=null,postalCode=null,province=null,state=null)")

        val domain = GetDomainRequest { domainName = "d1" }
        assertValueSemantics(domain, domain.copy(), domain.copy { domainName = "d2" }, "GetDomainRequest(domainName=d1)")

        val preview = GetAutoMergingPreviewResponse { domainName = "d1"; numberOfMatchesInSample = 4; numberOfProfilesInSample = 10 }
        val merged = preview.copy { numberOfProfilesWillBeMerged = 3 }
        // The counts are compared as Long (4L, 10L); if the members held Int values, these list
        // comparisons would fail.
        assertEquals(listOf("d1", 4L, 10L), listOf(merged.domainName, merged.numberOfMatchesInSample, merged.numberOfProfilesInSample))
        // numberOfProfilesWillBeMerged prints 0 when unset, and setting it to 3 is what separates
        // merged from preview.
        assertValueSemantics(preview, preview.copy(), merged, "GetAutoMergingPreviewResponse(domainName=d1,numberOfMatchesInSample=4," +
            "numberOfProfilesInSample=10,numberOfProfilesWillBeMerged=0)")
    }
}

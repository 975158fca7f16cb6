/*
 * Feeds canned JSON HTTP responses through operation deserializers and compares the results with
 * models built by hand. One shared body and its expected GetProfileObjectTypeResponse serve two
 * operations. Other tests cover list items, enum strings and numeric timestamps with fractions.
 * They also check lenient parsing: JSON nulls dropped from maps and lists, unknown members
 * skipped, unknown enum strings kept as SdkUnknown, and empty bodies leaving members unset. Every
 * call goes through deserialize(context, response(status, body)).
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.FieldContentType
import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeResponse
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.sdk.kotlin.services.customerprofiles.model.StandardIdentifier
import aws.sdk.kotlin.services.customerprofiles.model.WorkflowType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class OperationDeserializerTest {
    /**
     * Covers every member of the object type shape, including a fractional CreatedAt
     * (1609459200.5), an integer LastUpdatedAt, and the enum strings EMAIL_ADDRESS, PROFILE and
     * UNIQUE.
     */
    private val objectTypeBody = """{"AllowProfileCreation":true,"CreatedAt":1609459200.5,"Description":"accounts","EncryptionKey":"ek",
        "ExpirationDays":30,"Fields":{"email":{"ContentType":"EMAIL_ADDRESS","Source":"_source.e","Target":"_profile.EmailAddress"}},
        "Keys":{"_email":[{"FieldNames":["email"],"StandardIdentifiers":["PROFILE","UNIQUE"]}]},"LastUpdatedAt":1609459300,
        "ObjectTypeName":"acct","SourceLastUpdatedTimestampFormat":"epoch","Tags":{"team":"crm"},"TemplateId":"tpl"}"""

    /**
     * Expected model for objectTypeBody: enum strings map to typed constants, for example
     * "EMAIL_ADDRESS" to FieldContentType.EmailAddress, and timestamps are built from the same
     * text as in the body.
     */
    private val objectType = GetProfileObjectTypeResponse {
        allowProfileCreation = true
        createdAt = Instant.fromEpochSeconds("1609459200.5")
        description = "accounts"
        encryptionKey = "ek"
        expirationDays = 30
        fields = mapOf("email" to ObjectTypeField { contentType = FieldContentType.EmailAddress; source = "_source.e"; target = "_profile.EmailAddress" })
        keys = mapOf("_email" to listOf(ObjectTypeKey { fieldNames = listOf("email"); standardIdentifiers = listOf(StandardIdentifier.Profile, StandardIdentifier.Unique) }))
        lastUpdatedAt = Instant.fromEpochSeconds("1609459300")
        objectTypeName = "acct"
        sourceLastUpdatedTimestampFormat = "epoch"
        tags = mapOf("team" to "crm")
        templateId = "tpl"
    }

    @Test
    fun addProfileKeyResponse() = runBlocking {
        // Values is a JSON array of strings, read into a List in order.
        val out = AddProfileKeyOperationDeserializer().deserialize(context, response(200, """{"KeyName":"_email","Values":["a@x.org"]}"""))
        assertEquals("_email", out.keyName)
        assertEquals(listOf("a@x.org"), out.values)
    }

    @Test
    fun getProfileObjectTypeResponse() = runBlocking {
        // Whole-object equality checks every member at once; the second assertion pins the
        // fractional second, expecting .500 in the printed time.
        assertEquals(objectType, GetProfileObjectTypeOperationDeserializer().deserialize(context, response(200, objectTypeBody)))
        assertEquals("2021-01-01T00:00:00.500Z", objectType.createdAt.toString())
    }

    @Test
    fun getProfileObjectTypeTemplateResponse() = runBlocking {
        // Keys entries that carry only FieldNames leave standardIdentifiers unset, so the expected
        // ObjectTypeKey sets fieldNames alone.
        val out = GetProfileObjectTypeTemplateOperationDeserializer().deserialize(context, response(200, """{"AllowProfileCreation":true,
            "Fields":{"id":{"ContentType":"STRING","Source":"_source.Id","Target":"acct.Id"}},"Keys":{"_id":[{"FieldNames":["id"]}]},
            "SourceLastUpdatedTimestampFormat":"iso","SourceName":"Salesforce","SourceObject":"Account","TemplateId":"sf-account"}"""))
        assertTrue(out.allowProfileCreation)
        assertEquals(mapOf("id" to ObjectTypeField { contentType = FieldContentType.String; source = "_source.Id"; target = "acct.Id" }), out.fields)
        assertEquals(mapOf("_id" to listOf(ObjectTypeKey { fieldNames = listOf("id") })), out.keys)
        assertEquals(listOf("iso", "Salesforce", "Account", "sf-account"), listOf(out.sourceLastUpdatedTimestampFormat, out.sourceName, out.sourceObject, out.templateId))
    }

    @Test
    fun listProfileObjectTypesResponse() = runBlocking {
        // The item members arrive in a different order from the deserializer's descriptor list,
        // which shows that matching is by name.
        val out = ListProfileObjectTypesOperationDeserializer().deserialize(context, response(200, """{"Items":[{"ObjectTypeName":"acct",
            "Description":"accounts","CreatedAt":1609459200,"LastUpdatedAt":1609459201,"Tags":{"team":"crm"}}],"NextToken":"n2"}"""))
        val item = out.items!!.single()
        assertEquals(listOf("acct", "accounts"), listOf(item.objectTypeName, item.description))
        assertEquals(Instant.fromEpochSeconds("1609459200"), item.createdAt)
        assertEquals(Instant.fromEpochSeconds("1609459201"), item.lastUpdatedAt)
        assertEquals(mapOf("team" to "crm"), item.tags)
        assertEquals("n2", out.nextToken)
    }

    @Test
    fun listProfileObjectsResponse() = runBlocking {
        // Object is a JSON string holding escaped JSON; it is kept as the raw text {"a":1} and not
        // parsed.
        val out = ListProfileObjectsOperationDeserializer().deserialize(context, response(200,
            """{"Items":[{"Object":"{\"a\":1}","ObjectTypeName":"ctr","ProfileObjectUniqueKey":"u1"}],"NextToken":"n3"}"""))
        val item = out.items!!.single()
        // object needs backticks because it is a Kotlin keyword.
        assertEquals(listOf("{\"a\":1}", "ctr", "u1"), listOf(item.`object`, item.objectTypeName, item.profileObjectUniqueKey))
        assertEquals("n3", out.nextToken)
    }

    @Test
    fun createProfileResponse() = runBlocking {
        assertEquals("p-9", CreateProfileOperationDeserializer().deserialize(context, response(200, """{"ProfileId":"p-9"}""")).profileId)
    }

    @Test
    fun getWorkflowResponse() = runBlocking {
        // "APPFLOW_INTEGRATION" must become the AppflowIntegration singleton, while Status is
        // compared as a plain string.
        val out = GetWorkflowOperationDeserializer().deserialize(context, response(200, """{"WorkflowId":"w1","WorkflowType":"APPFLOW_INTEGRATION",
            "Status":"RUNNING","ErrorDescription":"none","StartDate":1609459200,"LastUpdatedAt":1609459260.25}"""))
        assertEquals(listOf("w1", "RUNNING", "none"), listOf(out.workflowId, out.status, out.errorDescription))
        assertEquals(WorkflowType.AppflowIntegration, out.workflowType)
        assertEquals(Instant.fromEpochSeconds("1609459200"), out.startDate)
        // The quarter-second fraction .25 must survive the timestamp parse.
        assertEquals(Instant.fromEpochSeconds("1609459260.25"), out.lastUpdatedAt)
    }

    @Test
    fun putProfileObjectTypeResponse() = runBlocking {
        // The put response has a different type from objectType, so the comparison goes member by
        // member instead of comparing whole objects.
        val out = PutProfileObjectTypeOperationDeserializer().deserialize(context, response(200, objectTypeBody))
        assertEquals(
            listOf(objectType.allowProfileCreation, objectType.createdAt, objectType.description, objectType.encryptionKey, objectType.expirationDays,
                objectType.fields, objectType.keys, objectType.lastUpdatedAt, objectType.objectTypeName, objectType.sourceLastUpdatedTimestampFormat,
                objectType.tags, objectType.templateId),
            listOf(out.allowProfileCreation, out.createdAt, out.description, out.encryptionKey, out.expirationDays, out.fields, out.keys,
                out.lastUpdatedAt, out.objectTypeName, out.sourceLastUpdatedTimestampFormat, out.tags, out.templateId),
        )
    }

    @Test
    fun addressDocument() {
        // Calls the document-level address deserializer directly, with a JsonDeserializer over the
        // bytes, and checks all ten members in order.
        val address = deserializeAddressDocument(JsonDeserializer("""{"Address1":"1 Main St","Address2":"Apt 2","Address3":"c/o","Address4":"rear",
            "City":"Lyon","Country":"FR","County":"Rhone","PostalCode":"69001","Province":"ARA","State":"-"}""".toByteArray()))
        assertEquals(
            listOf("1 Main St", "Apt 2", "c/o", "rear", "Lyon", "FR", "Rhone", "69001", "ARA", "-"),
            listOf(address.address1, address.address2, address.address3, address.address4, address.city, address.country, address.county,
                address.postalCode, address.province, address.state),
        )
    }

    @Test
    fun nullsAreDroppedUnknownMembersSkippedAndOrderIsFree() = runBlocking {
        // Mixes in unknown members with nested content ("Extra", "More"), null map values ("gone",
        // "none", "skip"), nulls inside lists and enum strings that are not listed.
        val out = GetProfileObjectTypeOperationDeserializer().deserialize(context, response(200, """{"TemplateId":"tpl",
            "Extra":{"nested":[1,{"x":null}]},"Tags":{"team":"crm","gone":null},"More":[true],
            "Keys":{"_email":[null,{"StandardIdentifiers":["PROFILE",null,"NEW_KIND"],"Unknown":"u","FieldNames":["email",null]}],"none":null},
            "Fields":{"email":{"Target":"t","Other":3,"ContentType":"FUTURE"},"skip":null},"Description":null}"""))
        assertEquals("tpl", out.templateId)
        // The "gone":null entry is dropped rather than stored as a null value.
        assertEquals(mapOf("team" to "crm"), out.tags)
        // In Keys, the null list element and the "none":null entry vanish, the "Unknown" member is
        // skipped, the null identifier is dropped, and "NEW_KIND" is kept as SdkUnknown.
        assertEquals(
            mapOf("_email" to listOf(ObjectTypeKey { fieldNames = listOf("email"); standardIdentifiers = listOf(StandardIdentifier.Profile, StandardIdentifier.SdkUnknown("NEW_KIND")) })),
            out.keys,
        )
        // The field with the unknown "Other" member keeps its known members, "FUTURE" becomes
        // FieldContentType.SdkUnknown, and "skip":null is dropped.
        assertEquals(mapOf("email" to ObjectTypeField { target = "t"; contentType = FieldContentType.SdkUnknown("FUTURE") }), out.fields)
        // A member given as JSON null stays unset.
        assertNull(out.description)
        val values = AddProfileKeyOperationDeserializer().deserialize(context, response(200, """{"Values":["a",null,"b"],"KeyName":"k"}""")).values
        // Null elements in a string list are dropped, leaving "a" and "b" in order.
        assertEquals(listOf("a", "b"), values)
        val items = ListProfileObjectsOperationDeserializer().deserialize(context, response(200, """{"Items":[null,{"ObjectTypeName":"ctr"}]}""")).items
        // A null element in a list of structures is dropped whether it sits first or last.
        assertEquals(listOf("ctr"), items!!.map { it.objectTypeName })
        val types = ListProfileObjectTypesOperationDeserializer().deserialize(context, response(200, """{"Items":[{"ObjectTypeName":"a"},null]}""")).items
        assertEquals(listOf("a"), types!!.map { it.objectTypeName })
    }

    @Test
    fun emptyBodyLeavesEveryMemberUnset() = runBlocking {
        // An empty string body gives a response equal to one built with no members.
        assertEquals(GetProfileObjectTypeResponse {}, GetProfileObjectTypeOperationDeserializer().deserialize(context, response(200, "")))
        // A 204 response with no body leaves the nullable members null.
        val none = AddProfileKeyOperationDeserializer().deserialize(context, response(204, null))
        assertNull(none.keyName)
        assertNull(none.values)
        // A non-nullable Boolean that is absent from {} reads as false.
        assertFalse(GetProfileObjectTypeTemplateOperationDeserializer().deserialize(context, response(200, "{}")).allowProfileCreation)
    }
}

/*
 * Checks, for each Customer Profiles operation, the request its serializer builds from a model
 * request: the HTTP method, the percent-encoded path, the query parameters in append order, the
 * Content-Type header and the exact JSON body text. Each test builds the model with its builder
 * DSL. It runs the serializer under runBlocking with the shared context and reads the body back
 * with bodyText. Bodies are compared as whole strings, so the assertions also cover member order,
 * the lack of whitespace and the wire names of enum values. They also cover which members go to
 * the path or query instead of the body.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.AddProfileKeyRequest
import aws.sdk.kotlin.services.customerprofiles.model.AppflowIntegration
import aws.sdk.kotlin.services.customerprofiles.model.CreateIntegrationWorkflowRequest
import aws.sdk.kotlin.services.customerprofiles.model.FieldContentType
import aws.sdk.kotlin.services.customerprofiles.model.FlowDefinition
import aws.sdk.kotlin.services.customerprofiles.model.Gender
import aws.sdk.kotlin.services.customerprofiles.model.GetMatchesRequest
import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeRequest
import aws.sdk.kotlin.services.customerprofiles.model.GetProfileObjectTypeTemplateRequest
import aws.sdk.kotlin.services.customerprofiles.model.IntegrationConfig
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectTypesRequest
import aws.sdk.kotlin.services.customerprofiles.model.ListProfileObjectsRequest
import aws.sdk.kotlin.services.customerprofiles.model.ObjectFilter
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeField
import aws.sdk.kotlin.services.customerprofiles.model.ObjectTypeKey
import aws.sdk.kotlin.services.customerprofiles.model.PartyType
import aws.sdk.kotlin.services.customerprofiles.model.PutProfileObjectTypeRequest
import aws.sdk.kotlin.services.customerprofiles.model.StandardIdentifier
import aws.sdk.kotlin.services.customerprofiles.model.UpdateAddress
import aws.sdk.kotlin.services.customerprofiles.model.UpdateProfileRequest
import aws.sdk.kotlin.services.customerprofiles.model.WorkflowType
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class OperationSerializerTest {
    @Test
    fun addProfileKeyPostsJsonBody() = runBlocking {
        // domainName fills the path label, so the expected body below holds only the other three
        // members.
        val request = AddProfileKeyOperationSerializer().serialize(context, AddProfileKeyRequest {
            domainName = "d1"; keyName = "_email"; profileId = "p1"; values = listOf("a@x.org", "b@x.org")
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/domains/d1/profiles/keys", request.url.path)
        // Header lookups ignore case, so lowercase "content-type" finds the same value that other
        // tests read as "Content-Type".
        assertEquals("application/json", request.headers["content-type"])
        // The match is on exact text, so the two values must keep their list order and the object
        // members their serialized order.
        assertEquals("""{"KeyName":"_email","ProfileId":"p1","Values":["a@x.org","b@x.org"]}""", request.bodyText())
    }

    @Test
    fun getMatchesSendsPagingOnlyWhenSet() = runBlocking {
        val paged = GetMatchesOperationSerializer().serialize(context, GetMatchesRequest { domainName = "d1"; maxResults = 10; nextToken = "t" })
        assertEquals(HttpMethod.GET, paged.method)
        assertEquals("/domains/d1/matches", paged.url.path)
        // Query entries come back in append order, so this also fixes max-results before
        // next-token; maxResults 10 is written as the string "10".
        assertEquals(listOf("max-results" to "10", "next-token" to "t"), paged.url.query.entries)
        // With neither paging member set, no query entry is added at all, not even an empty one.
        assertTrue(GetMatchesOperationSerializer().serialize(context, GetMatchesRequest { domainName = "d1" }).url.query.entries.isEmpty())
    }

    @Test
    fun getProfileObjectTypeKeepsEachLabelOneSegment() = runBlocking {
        val request = GetProfileObjectTypeOperationSerializer().serialize(context, GetProfileObjectTypeRequest {
            // Both values need escaping so that each stays a single path segment.
            domainName = "a/b"; objectTypeName = "x y~é"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Labels are encoded non-greedily: "/" becomes %2F, the space %20, "~" stays because it is
        // unreserved, and é is written as its two UTF-8 bytes C3 and A9 in uppercase hex.
        assertEquals("/domains/a%2Fb/object-types/x%20y~%C3%A9", request.url.path)
        // A GET whose only inputs are path labels sends no body, not even an empty JSON object.
        assertTrue(request.body is HttpBody.Empty)
    }

    @Test
    fun getProfileObjectTypeTemplatePath() = runBlocking {
        val request = GetProfileObjectTypeTemplateOperationSerializer().serialize(context, GetProfileObjectTypeTemplateRequest { templateId = "salesforce-account" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/templates/salesforce-account", request.url.path)
    }

    @Test
    fun listProfileObjectTypesPaging() = runBlocking {
        val request = ListProfileObjectTypesOperationSerializer().serialize(context, ListProfileObjectTypesRequest { domainName = "d1"; nextToken = "n2" })
        assertEquals("/domains/d1/object-types", request.url.path)
        // Only nextToken is set, so no max-results entry appears.
        assertEquals(listOf("next-token" to "n2"), request.url.query.entries)
    }

    @Test
    fun listProfileObjectsPostsFilter() = runBlocking {
        val request = ListProfileObjectsOperationSerializer().serialize(context, ListProfileObjectsRequest {
            domainName = "d1"; maxResults = 5; objectTypeName = "ctr"; profileId = "p1"
            objectFilter = ObjectFilter { keyName = "_ctrContactId"; values = listOf("c1") }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/domains/d1/profiles/objects", request.url.path)
        // Even in a POST, maxResults travels in the query and is left out of the JSON body.
        assertEquals(listOf("max-results" to "5"), request.url.query.entries)
        assertEquals("application/json", request.headers["Content-Type"])
        // The filter nests as an object, and neither domainName nor maxResults appears in the
        // body.
        assertEquals(
            """{"ObjectFilter":{"KeyName":"_ctrContactId","Values":["c1"]},"ObjectTypeName":"ctr","ProfileId":"p1"}""",
            request.bodyText(),
        )
    }

    @Test
    fun createIntegrationWorkflowWritesNestedConfig() = runBlocking {
        val request = CreateIntegrationWorkflowOperationSerializer().serialize(context, CreateIntegrationWorkflowRequest {
            domainName = "d1"; objectTypeName = "acct"; roleArn = "arn:role"; tags = mapOf("team" to "crm")
            workflowType = WorkflowType.AppflowIntegration
            integrationConfig = IntegrationConfig {
                appflowIntegration = AppflowIntegration { flowDefinition = FlowDefinition { description = "x"; flowName = "f1"; kmsArn = "arn:kms" } }
            }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/domains/d1/workflows/integrations", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // Nested structures are written inside one another, the tags map keeps its keys unchanged,
        // and the enum is written as its wire value APPFLOW_INTEGRATION rather than its Kotlin
        // name.
        assertEquals(
            """{"IntegrationConfig":{"AppflowIntegration":{"FlowDefinition":{"Description":"x","FlowName":"f1","KmsArn":"arn:kms"}}},""" +
                """"ObjectTypeName":"acct","RoleArn":"arn:role","Tags":{"team":"crm"},"WorkflowType":"APPFLOW_INTEGRATION"}""",
            request.bodyText(),
        )
    }

    @Test
    fun putProfileObjectTypeWritesFieldsAndKeys() = runBlocking {
        val request = PutProfileObjectTypeOperationSerializer().serialize(context, PutProfileObjectTypeRequest {
            domainName = "d1"; objectTypeName = "acct"; allowProfileCreation = true; description = "accounts"; expirationDays = 30
            fields = mapOf("email" to ObjectTypeField { contentType = FieldContentType.EmailAddress; source = "_source.e"; target = "_profile.EmailAddress" })
            keys = mapOf("_email" to listOf(ObjectTypeKey { fieldNames = listOf("email"); standardIdentifiers = listOf(StandardIdentifier.Profile) }))
            tags = mapOf("t" to "v")
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/domains/d1/object-types/acct", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // Members inside the nested field and key objects are not alphabetical (Source before
        // ContentType, StandardIdentifiers before FieldNames), so their serialized order is
        // asserted exactly; true and 30 are written as bare JSON literals.
        assertEquals(
            """{"AllowProfileCreation":true,"Description":"accounts","ExpirationDays":30,""" +
                """"Fields":{"email":{"Source":"_source.e","Target":"_profile.EmailAddress","ContentType":"EMAIL_ADDRESS"}},""" +
                """"Keys":{"_email":[{"StandardIdentifiers":["PROFILE"],"FieldNames":["email"]}]},"Tags":{"t":"v"}}""",
            request.bodyText(),
        )
    }

    @Test
    fun updateProfilePutsAddressesAndEnums() = runBlocking {
        val request = UpdateProfileOperationSerializer().serialize(context, UpdateProfileRequest {
            domainName = "d1"; profileId = "p1"; firstName = "Ana"
            address = UpdateAddress { address1 = "1 Main St"; city = "Lyon"; postalCode = "69001" }
            // A structure with only one member set serializes with just that member.
            shippingAddress = UpdateAddress { country = "FR" }
            attributes = mapOf("tier" to "gold")
            gender = Gender.Female; partyType = PartyType.Individual
        })
        assertEquals(HttpMethod.PUT, request.method)
        // profileId goes in the body rather than the path, unlike domainName.
        assertEquals("/domains/d1/profiles", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // Gender.Female and PartyType.Individual are expected as their wire values FEMALE and
        // INDIVIDUAL.
        assertEquals(
            """{"Address":{"Address1":"1 Main St","City":"Lyon","PostalCode":"69001"},"Attributes":{"tier":"gold"},""" +
                """"FirstName":"Ana","Gender":"FEMALE","PartyType":"INDIVIDUAL","ProfileId":"p1","ShippingAddress":{"Country":"FR"}}""",
            request.bodyText(),
        )
    }

    @Test
    fun nullMembersAreLeftOutButEmptyCollectionsAreWritten() = runBlocking {
        // Unset members such as keyName and profileId are omitted entirely, while an empty list
        // set explicitly still serializes as [].
        val keys = AddProfileKeyOperationSerializer().serialize(context, AddProfileKeyRequest { domainName = "d1"; values = emptyList() })
        assertEquals("""{"Values":[]}""", keys.bodyText())
        val workflow = CreateIntegrationWorkflowOperationSerializer().serialize(context, CreateIntegrationWorkflowRequest { domainName = "d1"; tags = emptyMap() })
        // The same rule holds for maps: an explicitly empty map gives {}.
        assertEquals("""{"Tags":{}}""", workflow.bodyText())
        val profile = UpdateProfileOperationSerializer().serialize(context, UpdateProfileRequest { domainName = "d1"; attributes = emptyMap() })
        assertEquals("""{"Attributes":{}}""", profile.bodyText())
    }
}

/*
 * Turns an UpdateProfileRequest into an HTTP PUT request whose path carries the domain name and
 * whose JSON body carries the profile fields. The serialize method builds the request line and
 * then calls serializeUpdateProfileOperationBody for the body bytes. That function writes each
 * non-null request field into one JSON object, using the file-level field descriptors for the key
 * names and kinds, while OBJ_DESCRIPTOR groups those descriptors as the object's schema. Fields
 * that hold addresses are passed on to serializeUpdateAddressDocument, which writes each one as a
 * nested object.
 */
package aws.sdk.kotlin.services.customerprofiles.transform

import aws.sdk.kotlin.services.customerprofiles.model.UpdateProfileRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Plugs into the runtime's HttpSerialize contract, so the client calls serialize once per
 * UpdateProfile call with that call's execution context and request.
 */
class UpdateProfileOperationSerializer : HttpSerialize<UpdateProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The profile identifiers travel in the JSON body, not the URL, so the path names only the
        // domain.
        builder.method = HttpMethod.PUT
        builder.url {
            // encodeLabel percent-encodes the domain name as a single path label, so reserved
            // characters in it stay inside that segment and cannot add segments to the route.
            path = "/domains/${input.domainName.toString().encodeLabel()}/profiles"
        }
        builder.body = ByteArrayContent(serializeUpdateProfileOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type header already on the builder and only
            // fills in the JSON media type when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null request fields are skipped rather than written as JSON null, so the service sees only the
 * fields the caller set; a request with every field null serializes to an empty object, {}.
 */
internal fun serializeUpdateProfileOperationBody(context: ExecutionContext, input: UpdateProfileRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountNumber?.let { field(ACCOUNTNUMBER_DESCRIPTOR, it) }
        input.additionalInformation?.let { field(ADDITIONALINFORMATION_DESCRIPTOR, it) }
        input.address?.let { field(ADDRESS_DESCRIPTOR, it, ::serializeUpdateAddressDocument) }
        // Only a null map is skipped, so an empty map still produces "Attributes": {}, and each
        // entry is written as a string key and value in the map's iteration order.
        input.attributes?.let { attributesDt ->
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((k, v) in attributesDt) {
                    entry(k, v)
                }
            }
        }
        input.billingAddress?.let { field(BILLINGADDRESS_DESCRIPTOR, it, ::serializeUpdateAddressDocument) }
        input.birthDate?.let { field(BIRTHDATE_DESCRIPTOR, it) }
        input.businessEmailAddress?.let { field(BUSINESSEMAILADDRESS_DESCRIPTOR, it) }
        input.businessName?.let { field(BUSINESSNAME_DESCRIPTOR, it) }
        input.businessPhoneNumber?.let { field(BUSINESSPHONENUMBER_DESCRIPTOR, it) }
        input.emailAddress?.let { field(EMAILADDRESS_DESCRIPTOR, it) }
        input.firstName?.let { field(FIRSTNAME_DESCRIPTOR, it) }
        // Gender and, below, PartyType are written through .value, the string form carried by the
        // enum-like type, so the JSON holds a plain string under that key.
        input.gender?.let { field(GENDER_DESCRIPTOR, it.value) }
        input.homePhoneNumber?.let { field(HOMEPHONENUMBER_DESCRIPTOR, it) }
        input.lastName?.let { field(LASTNAME_DESCRIPTOR, it) }
        input.mailingAddress?.let { field(MAILINGADDRESS_DESCRIPTOR, it, ::serializeUpdateAddressDocument) }
        input.middleName?.let { field(MIDDLENAME_DESCRIPTOR, it) }
        input.mobilePhoneNumber?.let { field(MOBILEPHONENUMBER_DESCRIPTOR, it) }
        input.partyType?.let { field(PARTYTYPE_DESCRIPTOR, it.value) }
        input.personalEmailAddress?.let { field(PERSONALEMAILADDRESS_DESCRIPTOR, it) }
        input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) }
        input.profileId?.let { field(PROFILEID_DESCRIPTOR, it) }
        // Four fields (Address, BillingAddress, MailingAddress, ShippingAddress) share
        // serializeUpdateAddressDocument, so all of them have the same nested layout.
        input.shippingAddress?.let { field(SHIPPINGADDRESS_DESCRIPTOR, it, ::serializeUpdateAddressDocument) }
    }

    // toByteArray returns the finished JSON text as bytes, which serialize wraps in
    // ByteArrayContent.
    return serializer.toByteArray()
}

/**
 * Each descriptor pairs the exact JSON key with a SerialKind that tells the serializer whether to
 * write a string, a nested struct or a map, so a typo in a name silently sends the value under the
 * wrong key.
 */
private val ACCOUNTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountNumber"))
private val ADDITIONALINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalInformation"))
private val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Address"))
private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
private val BILLINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BillingAddress"))
private val BIRTHDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BirthDate"))
private val BUSINESSEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BusinessEmailAddress"))
private val BUSINESSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BusinessName"))
private val BUSINESSPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BusinessPhoneNumber"))
private val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
private val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirstName"))
private val GENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Gender"))
private val HOMEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomePhoneNumber"))
private val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastName"))
private val MAILINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MailingAddress"))
private val MIDDLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MiddleName"))
private val MOBILEPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MobilePhoneNumber"))
private val PARTYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PartyType"))
private val PERSONALEMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PersonalEmailAddress"))
private val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
private val PROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProfileId"))
private val SHIPPINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ShippingAddress"))

/**
 * Registers all 22 field descriptors as the schema for serializeStruct; a new request field needs
 * its own descriptor here and a matching write in serializeUpdateProfileOperationBody.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCOUNTNUMBER_DESCRIPTOR)
    field(ADDITIONALINFORMATION_DESCRIPTOR)
    field(ADDRESS_DESCRIPTOR)
    field(ATTRIBUTES_DESCRIPTOR)
    field(BILLINGADDRESS_DESCRIPTOR)
    field(BIRTHDATE_DESCRIPTOR)
    field(BUSINESSEMAILADDRESS_DESCRIPTOR)
    field(BUSINESSNAME_DESCRIPTOR)
    field(BUSINESSPHONENUMBER_DESCRIPTOR)
    field(EMAILADDRESS_DESCRIPTOR)
    field(FIRSTNAME_DESCRIPTOR)
    field(GENDER_DESCRIPTOR)
    field(HOMEPHONENUMBER_DESCRIPTOR)
    field(LASTNAME_DESCRIPTOR)
    field(MAILINGADDRESS_DESCRIPTOR)
    field(MIDDLENAME_DESCRIPTOR)
    field(MOBILEPHONENUMBER_DESCRIPTOR)
    field(PARTYTYPE_DESCRIPTOR)
    field(PERSONALEMAILADDRESS_DESCRIPTOR)
    field(PHONENUMBER_DESCRIPTOR)
    field(PROFILEID_DESCRIPTOR)
    field(SHIPPINGADDRESS_DESCRIPTOR)
}

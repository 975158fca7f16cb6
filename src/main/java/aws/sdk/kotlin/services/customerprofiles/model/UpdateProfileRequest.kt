/*
 * Immutable input with twenty-three nullable fields, each copied once from a Builder whose fields
 * all start null. Four fields use UpdateAddress rather than the Address class shown here. gender
 * and partyType draw on closed sets that have no unknown case.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class UpdateProfileRequest private constructor(builder: Builder) {
    public val accountNumber: kotlin.String? = builder.accountNumber
    public val additionalInformation: kotlin.String? = builder.additionalInformation
    /**
     * address, billingAddress, mailingAddress and shippingAddress all share the UpdateAddress
     * type, so they are set independently and none is copied from another.
     */
    public val address: UpdateAddress? = builder.address
    /**
     * A free string-to-string map. Nothing here checks or limits its keys.
     */
    public val attributes: Map<kotlin.String, kotlin.String>? = builder.attributes
    public val billingAddress: UpdateAddress? = builder.billingAddress
    /**
     * A plain string with no date parsing, so any text is kept exactly as given.
     */
    public val birthDate: kotlin.String? = builder.birthDate
    public val businessEmailAddress: kotlin.String? = builder.businessEmailAddress
    public val businessName: kotlin.String? = builder.businessName
    public val businessPhoneNumber: kotlin.String? = builder.businessPhoneNumber
    public val domainName: kotlin.String? = builder.domainName
    public val emailAddress: kotlin.String? = builder.emailAddress
    public val firstName: kotlin.String? = builder.firstName
    /**
     * Gender has only three objects, so only those values can be set.
     */
    public val gender: Gender? = builder.gender
    public val homePhoneNumber: kotlin.String? = builder.homePhoneNumber
    public val lastName: kotlin.String? = builder.lastName
    public val mailingAddress: UpdateAddress? = builder.mailingAddress
    public val middleName: kotlin.String? = builder.middleName
    public val mobilePhoneNumber: kotlin.String? = builder.mobilePhoneNumber
    /**
     * PartyType allows only Business, Individual or Other, and there is no fallback for any other
     * value.
     */
    public val partyType: PartyType? = builder.partyType
    public val personalEmailAddress: kotlin.String? = builder.personalEmailAddress
    public val phoneNumber: kotlin.String? = builder.phoneNumber
    public val profileId: kotlin.String? = builder.profileId
    public val shippingAddress: UpdateAddress? = builder.shippingAddress

    public companion object {
        /**
         * For example, UpdateProfileRequest { domainName = "d"; profileId = "p"; firstName = "Ana"
         * } sets three fields and leaves the other twenty null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateProfileRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountNumber: kotlin.String? = null
        public var additionalInformation: kotlin.String? = null
        public var address: UpdateAddress? = null
        public var attributes: Map<kotlin.String, kotlin.String>? = null
        public var billingAddress: UpdateAddress? = null
        public var birthDate: kotlin.String? = null
        public var businessEmailAddress: kotlin.String? = null
        public var businessName: kotlin.String? = null
        public var businessPhoneNumber: kotlin.String? = null
        public var domainName: kotlin.String? = null
        public var emailAddress: kotlin.String? = null
        public var firstName: kotlin.String? = null
        public var gender: Gender? = null
        public var homePhoneNumber: kotlin.String? = null
        public var lastName: kotlin.String? = null
        public var mailingAddress: UpdateAddress? = null
        public var middleName: kotlin.String? = null
        public var mobilePhoneNumber: kotlin.String? = null
        public var partyType: PartyType? = null
        public var personalEmailAddress: kotlin.String? = null
        public var phoneNumber: kotlin.String? = null
        public var profileId: kotlin.String? = null
        public var shippingAddress: UpdateAddress? = null

        @PublishedApi
        internal fun build(): UpdateProfileRequest = UpdateProfileRequest(this)
    }
}

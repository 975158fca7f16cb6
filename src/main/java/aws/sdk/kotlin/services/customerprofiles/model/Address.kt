/*
 * Ten nullable strings, four address lines plus city through state, each copied from the Builder
 * at construction. Unlike the request types, it has no companion invoke, so code outside the
 * module cannot build one with the lambda syntax.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class Address private constructor(builder: Builder) {
    public val address1: kotlin.String? = builder.address1
    public val address2: kotlin.String? = builder.address2
    public val address3: kotlin.String? = builder.address3
    public val address4: kotlin.String? = builder.address4
    public val city: kotlin.String? = builder.city
    public val country: kotlin.String? = builder.country
    public val county: kotlin.String? = builder.county
    public val postalCode: kotlin.String? = builder.postalCode
    public val province: kotlin.String? = builder.province
    public val state: kotlin.String? = builder.state

    public class Builder {
        public var address1: kotlin.String? = null
        public var address2: kotlin.String? = null
        public var address3: kotlin.String? = null
        public var address4: kotlin.String? = null
        public var city: kotlin.String? = null
        public var country: kotlin.String? = null
        public var county: kotlin.String? = null
        public var postalCode: kotlin.String? = null
        public var province: kotlin.String? = null
        public var state: kotlin.String? = null

        @PublishedApi
        internal fun build(): Address = Address(this)
    }
}

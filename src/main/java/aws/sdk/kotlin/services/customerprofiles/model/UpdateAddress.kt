package aws.sdk.kotlin.services.customerprofiles.model

/**
 * The mapping of UpdateProfile address fields to standard address objects.
 */
class UpdateAddress private constructor(builder: Builder) {
    /**
     * The first line of a customer address.
     */
    val address1: String? = builder.address1

    /**
     * The second line of a customer address.
     */
    val address2: String? = builder.address2

    /**
     * The third line of a customer address.
     */
    val address3: String? = builder.address3

    /**
     * The fourth line of a customer address.
     */
    val address4: String? = builder.address4

    /**
     * The city in which a customer lives.
     */
    val city: String? = builder.city

    /**
     * The country in which a customer lives.
     */
    val country: String? = builder.country

    /**
     * The county in which a customer lives.
     */
    val county: String? = builder.county

    /**
     * The postal code of a customer address.
     */
    val postalCode: String? = builder.postalCode

    /**
     * The province in which a customer lives.
     */
    val province: String? = builder.province

    /**
     * The state in which a customer lives.
     */
    val state: String? = builder.state

    /**
     * Every field is printed, with unset ones shown as "null".
     */
    override fun toString(): String = buildString {
        append("UpdateAddress(")
        append("address1=$address1,")
        append("address2=$address2,")
        append("address3=$address3,")
        append("address4=$address4,")
        append("city=$city,")
        append("country=$country,")
        append("county=$county,")
        append("postalCode=$postalCode,")
        append("province=$province,")
        append("state=$state)")
    }

    /**
     * Combines the same ten fields that equals compares, so equal addresses always hash alike. A
     * null field contributes 0, and the Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = address1?.hashCode() ?: 0
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (address3?.hashCode() ?: 0)
        result = 31 * result + (address4?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another UpdateAddress can compare equal.
        if (other == null || this::class != other::class) return false

        other as UpdateAddress

        // Fields are compared with ==, so two nulls match and strings match by content.
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (address3 != other.address3) return false
        if (address4 != other.address4) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (county != other.county) return false
        if (postalCode != other.postalCode) return false
        if (province != other.province) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts a builder from this instance's values and lets the block override some of them; this
     * instance is left unchanged. With the default empty block the result equals the original.
     */
    fun copy(block: Builder.() -> Unit = {}): UpdateAddress = Builder(this).apply(block).build()

    @OptIn(ExperimentalUnsignedTypes::class)
    companion object {
        // Lets callers write UpdateAddress { city = "..." }; any field the block does not set
        // stays null.
        operator fun invoke(block: Builder.() -> Unit): UpdateAddress = Builder().apply(block).build()
    }

    class Builder {
        /**
         * The first line of a customer address.
         */
        var address1: String? = null

        /**
         * The second line of a customer address.
         */
        var address2: String? = null

        /**
         * The third line of a customer address.
         */
        var address3: String? = null

        /**
         * The fourth line of a customer address.
         */
        var address4: String? = null

        /**
         * The city in which a customer lives.
         */
        var city: String? = null

        /**
         * The country in which a customer lives.
         */
        var country: String? = null

        /**
         * The county in which a customer lives.
         */
        var county: String? = null

        /**
         * The postal code of a customer address.
         */
        var postalCode: String? = null

        /**
         * The province in which a customer lives.
         */
        var province: String? = null

        /**
         * The state in which a customer lives.
         */
        var state: String? = null

        constructor()

        /**
         * Used by copy to seed every field from an existing address.
         */
        @PublishedApi
        internal constructor(x: UpdateAddress) : this() {
            this.address1 = x.address1
            this.address2 = x.address2
            this.address3 = x.address3
            this.address4 = x.address4
            this.city = x.city
            this.country = x.country
            this.county = x.county
            this.postalCode = x.postalCode
            this.province = x.province
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): UpdateAddress = UpdateAddress(this)
    }
}

package aws.sdk.kotlin.services.customerprofiles.model

class UpdateDomainRequest private constructor(builder: Builder) {
    /**
     * The URL of the dead letter queue.
     */
    val deadLetterQueueUrl: String? = builder.deadLetterQueueUrl

    /**
     * The default encryption key.
     */
    val defaultEncryptionKey: String? = builder.defaultEncryptionKey

    /**
     * The default number of days until the data is deleted.
     */
    val defaultExpirationDays: Int? = builder.defaultExpirationDays

    /**
     * The unique name of the domain.
     */
    val domainName: String? = builder.domainName

    /**
     * The process of matching duplicate profiles.
     */
    val matching: MatchingRequest? = builder.matching

    /**
     * The tags used to organize, track, or control access for this resource.
     */
    val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("UpdateDomainRequest(")
        append("deadLetterQueueUrl=$deadLetterQueueUrl,")
        append("defaultEncryptionKey=$defaultEncryptionKey,")
        append("defaultExpirationDays=$defaultExpirationDays,")
        append("domainName=$domainName,")
        append("matching=$matching,")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        var result = deadLetterQueueUrl?.hashCode() ?: 0
        result = 31 * result + (defaultEncryptionKey?.hashCode() ?: 0)
        // The Int is used as its own hash, so null and 0 both contribute 0 here; equals still
        // tells them apart.
        result = 31 * result + (defaultExpirationDays ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (matching?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDomainRequest

        if (deadLetterQueueUrl != other.deadLetterQueueUrl) return false
        if (defaultEncryptionKey != other.defaultEncryptionKey) return false
        if (defaultExpirationDays != other.defaultExpirationDays) return false
        if (domainName != other.domainName) return false
        if (matching != other.matching) return false
        // Map equality compares entries by content, not by identity or insertion order.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields the block does not override keep this request's values; the original is not modified.
     */
    fun copy(block: Builder.() -> Unit = {}): UpdateDomainRequest = Builder(this).apply(block).build()

    @OptIn(ExperimentalUnsignedTypes::class)
    companion object {
        // Fields the block leaves unset, including domainName, stay null; build does no checks
        // here.
        operator fun invoke(block: Builder.() -> Unit): UpdateDomainRequest = Builder().apply(block).build()
    }

    class Builder {
        /**
         * The URL of the dead letter queue.
         */
        var deadLetterQueueUrl: String? = null

        /**
         * The default encryption key.
         */
        var defaultEncryptionKey: String? = null

        /**
         * The default number of days until the data is deleted.
         */
        var defaultExpirationDays: Int? = null

        /**
         * The unique name of the domain.
         */
        var domainName: String? = null

        /**
         * The process of matching duplicate profiles.
         */
        var matching: MatchingRequest? = null

        /**
         * The tags used to organize, track, or control access for this resource.
         */
        var tags: Map<String, String>? = null

        constructor()

        @PublishedApi
        internal constructor(x: UpdateDomainRequest) : this() {
            this.deadLetterQueueUrl = x.deadLetterQueueUrl
            this.defaultEncryptionKey = x.defaultEncryptionKey
            this.defaultExpirationDays = x.defaultExpirationDays
            this.domainName = x.domainName
            // matching and tags are assigned by reference, so a copy shares the same
            // MatchingRequest and map objects as the original.
            this.matching = x.matching
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateDomainRequest = UpdateDomainRequest(this)

        /**
         * Builds a fresh MatchingRequest from the block and replaces any value set earlier, with
         * no merging of fields.
         */
        fun matching(block: MatchingRequest.Builder.() -> Unit) { matching = MatchingRequest.invoke(block) }
    }
}

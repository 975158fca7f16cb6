package aws.sdk.kotlin.services.customerprofiles.model

/**
 * Instances are made only through invoke or copy. Each property is read from the builder once, so
 * reassigning a builder field afterwards does not change this object.
 */
public class UpdateDomainResponse private constructor(builder: Builder) {
    /**
     * The timestamp of when the domain was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The URL of the dead letter queue.
     */
    public val deadLetterQueueUrl: kotlin.String? = builder.deadLetterQueueUrl
    /**
     * The default encryption key.
     */
    public val defaultEncryptionKey: kotlin.String? = builder.defaultEncryptionKey
    /**
     * The default number of days until the data within the domain expires.
     */
    public val defaultExpirationDays: kotlin.Int? = builder.defaultExpirationDays
    /**
     * The name of the domain.
     */
    public val domainName: kotlin.String? = builder.domainName
    /**
     * The timestamp of when the domain was most recently edited.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    /**
     * The settings for matching duplicate profiles.
     */
    public val matching: aws.sdk.kotlin.services.customerprofiles.model.MatchingResponse? = builder.matching
    /**
     * The tags of this resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse = aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateDomainResponse(")
        append("createdAt=$createdAt,")
        append("deadLetterQueueUrl=$deadLetterQueueUrl,")
        append("defaultEncryptionKey=$defaultEncryptionKey,")
        append("defaultExpirationDays=$defaultExpirationDays,")
        append("domainName=$domainName,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("matching=$matching,")
        append("tags=$tags)")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is folded in as 31 * result + field hash, with null counting as 0. When every
        // field is null, the hash is 0.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (deadLetterQueueUrl?.hashCode() ?: 0)
        result = 31 * result + (defaultEncryptionKey?.hashCode() ?: 0)
        // The Int value is used directly, and null counts as 0. As a result, null and 0 days
        // contribute the same amount to the hash.
        result = 31 * result + (defaultExpirationDays ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (matching?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison: null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse

        if (createdAt != other.createdAt) return false
        if (deadLetterQueueUrl != other.deadLetterQueueUrl) return false
        if (defaultEncryptionKey != other.defaultEncryptionKey) return false
        if (defaultExpirationDays != other.defaultExpirationDays) return false
        if (domainName != other.domainName) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (matching != other.matching) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder pre-filled with this object's values, so fields the block leaves
     * untouched keep their current values. An empty block yields an equal but separate instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The timestamp of when the domain was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The URL of the dead letter queue.
         */
        public var deadLetterQueueUrl: kotlin.String? = null
        /**
         * The default encryption key.
         */
        public var defaultEncryptionKey: kotlin.String? = null
        /**
         * The default number of days until the data within the domain expires.
         */
        public var defaultExpirationDays: kotlin.Int? = null
        /**
         * The name of the domain.
         */
        public var domainName: kotlin.String? = null
        /**
         * The timestamp of when the domain was most recently edited.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The settings for matching duplicate profiles.
         */
        public var matching: aws.sdk.kotlin.services.customerprofiles.model.MatchingResponse? = null
        /**
         * The tags of this resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        public constructor()
        // Must stay @PublishedApi because the public inline copy() calls it and is inlined into
        // callers outside this module. The same holds for build().
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse) : this() {
            this.createdAt = x.createdAt
            this.deadLetterQueueUrl = x.deadLetterQueueUrl
            this.defaultEncryptionKey = x.defaultEncryptionKey
            this.defaultExpirationDays = x.defaultExpirationDays
            this.domainName = x.domainName
            this.lastUpdatedAt = x.lastUpdatedAt
            this.matching = x.matching
            // Plain assignment: the copy holds the same map reference.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.customerprofiles.model.UpdateDomainResponse = UpdateDomainResponse(this)

        // Replaces matching with a new value built only from the block. It does not merge with any
        // value already set.
        public fun matching(block: aws.sdk.kotlin.services.customerprofiles.model.MatchingResponse.Builder.() -> kotlin.Unit) {
            this.matching = aws.sdk.kotlin.services.customerprofiles.model.MatchingResponse.invoke(block)
        }
    }
}

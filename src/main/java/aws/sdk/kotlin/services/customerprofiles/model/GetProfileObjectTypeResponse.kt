package aws.sdk.kotlin.services.customerprofiles.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every property is read once from the builder at construction, so later builder changes never
 * reach a built instance.
 */
public class GetProfileObjectTypeResponse private constructor(builder: Builder) {
    /**
     * Indicates whether a profile should be created when data is received for this object type.
     */
    public val allowProfileCreation: kotlin.Boolean = builder.allowProfileCreation

    /**
     * The timestamp of when the object type was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The description of the profile object type.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The unique name of the encryption key.
     */
    public val encryptionKey: kotlin.String? = builder.encryptionKey

    /**
     * The number of days until the data in the object expires.
     */
    public val expirationDays: kotlin.Int? = builder.expirationDays

    /**
     * A map of the name and ObjectType field.
     */
    public val fields: Map<kotlin.String, ObjectTypeField>? = builder.fields

    /**
     * A list of unique keys that can be used to map data to the profile.
     */
    public val keys: Map<kotlin.String, List<ObjectTypeKey>>? = builder.keys

    /**
     * The timestamp of when the object type was most recently updated.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * The name of the profile object type.
     */
    public val objectTypeName: kotlin.String? = builder.objectTypeName

    /**
     * The format of your <code>sourceLastUpdatedTimestamp</code> that was previously set up.
     */
    public val sourceLastUpdatedTimestampFormat: kotlin.String? = builder.sourceLastUpdatedTimestampFormat

    /**
     * The tags used to organize, track, or control access for the resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * A template that determines the object type configurations.
     */
    public val templateId: kotlin.String? = builder.templateId

    override fun toString(): kotlin.String = buildString {
        append("GetProfileObjectTypeResponse(")
        append("allowProfileCreation=$allowProfileCreation,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("encryptionKey=$encryptionKey,")
        append("expirationDays=$expirationDays,")
        append("fields=$fields,")
        append("keys=$keys,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("objectTypeName=$objectTypeName,")
        append("sourceLastUpdatedTimestampFormat=$sourceLastUpdatedTimestampFormat,")
        append("tags=$tags,")
        append("templateId=$templateId)")
    }

    /**
     * Must fold in exactly the properties compared in equals, or equal responses could hash
     * differently.
     */
    override fun hashCode(): kotlin.Int {
        // allowProfileCreation is never null. Each nullable property that is null adds 0 before
        // the next multiply by 31.
        var result = allowProfileCreation.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (encryptionKey.hashCode())
        result = 31 * result + (expirationDays.hashCode())
        result = 31 * result + (fields.hashCode())
        result = 31 * result + (keys.hashCode())
        result = 31 * result + (lastUpdatedAt.hashCode())
        result = 31 * result + (objectTypeName.hashCode())
        result = 31 * result + (sourceLastUpdatedTimestampFormat.hashCode())
        result = 31 * result + (tags.hashCode())
        result = 31 * result + (templateId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as GetProfileObjectTypeResponse

        if (allowProfileCreation != other.allowProfileCreation) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (encryptionKey != other.encryptionKey) return false
        if (expirationDays != other.expirationDays) return false
        // Maps compare by entries, so separately built maps with the same contents still count as
        // equal.
        if (fields != other.fields) return false
        if (keys != other.keys) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (objectTypeName != other.objectTypeName) return false
        if (sourceLastUpdatedTimestampFormat != other.sourceLastUpdatedTimestampFormat) return false
        if (tags != other.tags) return false
        if (templateId != other.templateId) return false

        return true
    }

    /**
     * The new instance shares the fields, keys and tags map references with this one. Only
     * properties reassigned in block differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetProfileObjectTypeResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Starts from an empty Builder, so allowProfileCreation is false and every other property
         * is null unless block sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetProfileObjectTypeResponse = Builder().apply(block).build()
    }

    /**
     * Leaving allowProfileCreation unset yields false, which cannot be told apart from an explicit
     * false.
     */
    public class Builder {
        /**
         * Indicates whether a profile should be created when data is received for this object type.
         */
        public var allowProfileCreation: kotlin.Boolean = false

        /**
         * The timestamp of when the object type was created.
         */
        public var createdAt: Instant? = null

        /**
         * The description of the profile object type.
         */
        public var description: kotlin.String? = null

        /**
         * The unique name of the encryption key.
         */
        public var encryptionKey: kotlin.String? = null

        /**
         * The number of days until the data in the object expires.
         */
        public var expirationDays: kotlin.Int? = null

        /**
         * A map of the name and ObjectType field.
         */
        public var fields: Map<kotlin.String, ObjectTypeField>? = null

        /**
         * A list of unique keys that can be used to map data to the profile.
         */
        public var keys: Map<kotlin.String, List<ObjectTypeKey>>? = null

        /**
         * The timestamp of when the object type was most recently updated.
         */
        public var lastUpdatedAt: Instant? = null

        /**
         * The name of the profile object type.
         */
        public var objectTypeName: kotlin.String? = null

        /**
         * The format of your <code>sourceLastUpdatedTimestamp</code> that was previously set up.
         */
        public var sourceLastUpdatedTimestampFormat: kotlin.String? = null

        /**
         * The tags used to organize, track, or control access for the resource.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * A template that determines the object type configurations.
         */
        public var templateId: kotlin.String? = null

        public constructor()

        /**
         * Every property must be assigned here, or copy would silently reset the missing one to
         * its builder default.
         */
        @PublishedApi
        internal constructor(x: GetProfileObjectTypeResponse) : this() {
            this.allowProfileCreation = x.allowProfileCreation
            this.createdAt = x.createdAt
            this.description = x.description
            this.encryptionKey = x.encryptionKey
            this.expirationDays = x.expirationDays
            this.fields = x.fields
            this.keys = x.keys
            this.lastUpdatedAt = x.lastUpdatedAt
            this.objectTypeName = x.objectTypeName
            this.sourceLastUpdatedTimestampFormat = x.sourceLastUpdatedTimestampFormat
            this.tags = x.tags
            this.templateId = x.templateId
        }

        /**
         * PublishedApi is required because the public inline copy calls this internal function.
         */
        @PublishedApi
        internal fun build(): GetProfileObjectTypeResponse = GetProfileObjectTypeResponse(this)
    }
}

/*
 * Immutable input with ten nullable fields, plus allowProfileCreation, which is never null, all
 * copied from a Builder. fields maps names to ObjectTypeField. keys maps names to lists of
 * ObjectTypeKey. Both element types compare by content.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class PutProfileObjectTypeRequest private constructor(builder: Builder) {
    /**
     * The Builder defaults this to false, so leaving it unset sends the same value as setting
     * false.
     */
    public val allowProfileCreation: kotlin.Boolean = builder.allowProfileCreation
    public val description: kotlin.String? = builder.description
    public val domainName: kotlin.String? = builder.domainName
    public val encryptionKey: kotlin.String? = builder.encryptionKey
    /**
     * No range check is made here, so zero or negative values pass through, and null stays
     * distinct from 0.
     */
    public val expirationDays: kotlin.Int? = builder.expirationDays
    public val fields: Map<kotlin.String, ObjectTypeField>? = builder.fields
    /**
     * One name can hold several ObjectTypeKey entries, and the order of that list is kept as
     * given.
     */
    public val keys: Map<kotlin.String, List<ObjectTypeKey>>? = builder.keys
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val sourceLastUpdatedTimestampFormat: kotlin.String? = builder.sourceLastUpdatedTimestampFormat
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val templateId: kotlin.String? = builder.templateId

    public companion object {
        /**
         * For example, PutProfileObjectTypeRequest { objectTypeName = "o"; allowProfileCreation =
         * true } leaves every other field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutProfileObjectTypeRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var allowProfileCreation: kotlin.Boolean = false
        public var description: kotlin.String? = null
        public var domainName: kotlin.String? = null
        public var encryptionKey: kotlin.String? = null
        public var expirationDays: kotlin.Int? = null
        public var fields: Map<kotlin.String, ObjectTypeField>? = null
        public var keys: Map<kotlin.String, List<ObjectTypeKey>>? = null
        public var objectTypeName: kotlin.String? = null
        public var sourceLastUpdatedTimestampFormat: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var templateId: kotlin.String? = null

        @PublishedApi
        internal fun build(): PutProfileObjectTypeRequest = PutProfileObjectTypeRequest(this)
    }
}

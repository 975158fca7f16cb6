/*
 * A result that repeats the request's fields and adds createdAt and lastUpdatedAt as Instant
 * values. There is no companion invoke, so only the internal build creates one.
 */
package aws.sdk.kotlin.services.customerprofiles.model

import aws.smithy.kotlin.runtime.time.Instant

public class PutProfileObjectTypeResponse private constructor(builder: Builder) {
    /**
     * Never null: if the Builder never sets it, it reads false.
     */
    public val allowProfileCreation: kotlin.Boolean = builder.allowProfileCreation
    public val createdAt: Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val encryptionKey: kotlin.String? = builder.encryptionKey
    public val expirationDays: kotlin.Int? = builder.expirationDays
    public val fields: Map<kotlin.String, ObjectTypeField>? = builder.fields
    /**
     * This map has the same shape as the request's keys, a name to a list of ObjectTypeKey, so the
     * two can be compared entry by entry.
     */
    public val keys: Map<kotlin.String, List<ObjectTypeKey>>? = builder.keys
    /**
     * This timestamp, like createdAt, stays null unless the Builder sets it.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val sourceLastUpdatedTimestampFormat: kotlin.String? = builder.sourceLastUpdatedTimestampFormat
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val templateId: kotlin.String? = builder.templateId

    public class Builder {
        public var allowProfileCreation: kotlin.Boolean = false
        public var createdAt: Instant? = null
        public var description: kotlin.String? = null
        public var encryptionKey: kotlin.String? = null
        public var expirationDays: kotlin.Int? = null
        public var fields: Map<kotlin.String, ObjectTypeField>? = null
        public var keys: Map<kotlin.String, List<ObjectTypeKey>>? = null
        public var lastUpdatedAt: Instant? = null
        public var objectTypeName: kotlin.String? = null
        public var sourceLastUpdatedTimestampFormat: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var templateId: kotlin.String? = null

        @PublishedApi
        internal fun build(): PutProfileObjectTypeResponse = PutProfileObjectTypeResponse(this)
    }
}

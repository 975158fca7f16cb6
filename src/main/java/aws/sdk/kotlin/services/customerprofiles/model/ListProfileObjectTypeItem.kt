/*
 * One entry of a list result: a name, a description, two Instant timestamps and a tag map, all
 * nullable. There is no companion invoke, so only the internal build creates entries.
 */
package aws.sdk.kotlin.services.customerprofiles.model

import aws.smithy.kotlin.runtime.time.Instant

public class ListProfileObjectTypeItem private constructor(builder: Builder) {
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val description: kotlin.String? = builder.description
    public val createdAt: Instant? = builder.createdAt
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public class Builder {
        public var objectTypeName: kotlin.String? = null
        public var description: kotlin.String? = null
        public var createdAt: Instant? = null
        public var lastUpdatedAt: Instant? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal fun build(): ListProfileObjectTypeItem = ListProfileObjectTypeItem(this)
    }
}

/*
 * Immutable input with six nullable fields. objectFilter pairs a key name with a list of values
 * and is built with its own companion invoke inside this request's lambda. maxResults gets no
 * range check here.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ListProfileObjectsRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val objectFilter: ObjectFilter? = builder.objectFilter
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val profileId: kotlin.String? = builder.profileId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProfileObjectsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var domainName: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var objectFilter: ObjectFilter? = null
        public var objectTypeName: kotlin.String? = null
        public var profileId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListProfileObjectsRequest = ListProfileObjectsRequest(this)
    }
}

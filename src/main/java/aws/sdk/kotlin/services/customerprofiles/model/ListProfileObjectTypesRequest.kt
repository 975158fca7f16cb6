/*
 * Three nullable fields copied from a Builder. Nothing here checks maxResults, so zero or negative
 * values pass through unchanged.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ListProfileObjectTypesRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProfileObjectTypesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var domainName: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListProfileObjectTypesRequest = ListProfileObjectTypesRequest(this)
    }
}

/*
 * A list result holding nullable ListProfileObjectsItem entries and a nextToken, both left null
 * unless the internal Builder set them.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ListProfileObjectsResponse private constructor(builder: Builder) {
    public val items: List<ListProfileObjectsItem>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public class Builder {
        public var items: List<ListProfileObjectsItem>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListProfileObjectsResponse = ListProfileObjectsResponse(this)
    }
}

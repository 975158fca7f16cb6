/*
 * A list result holding nullable items of ListProfileObjectTypeItem and a nullable nextToken. Both
 * stay null unless the Builder set them.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ListProfileObjectTypesResponse private constructor(builder: Builder) {
    public val items: List<ListProfileObjectTypeItem>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public class Builder {
        public var items: List<ListProfileObjectTypeItem>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListProfileObjectTypesResponse = ListProfileObjectTypesResponse(this)
    }
}

/*
 * Pairs a nullable key name with a nullable list of values. The companion invoke builds it, as
 * ListProfileObjectsRequest.objectFilter needs.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ObjectFilter private constructor(builder: Builder) {
    public val keyName: kotlin.String? = builder.keyName
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ObjectFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var keyName: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ObjectFilter = ObjectFilter(this)
    }
}

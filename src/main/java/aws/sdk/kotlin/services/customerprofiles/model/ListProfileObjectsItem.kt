/*
 * One entry holding three nullable strings, built only through the internal Builder.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ListProfileObjectsItem private constructor(builder: Builder) {
    /**
     * object is a Kotlin keyword, so this property needs backticks at every use, as in
     * item.`object`.
     */
    public val `object`: kotlin.String? = builder.`object`
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val profileObjectUniqueKey: kotlin.String? = builder.profileObjectUniqueKey

    public class Builder {
        public var `object`: kotlin.String? = null
        public var objectTypeName: kotlin.String? = null
        public var profileObjectUniqueKey: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListProfileObjectsItem = ListProfileObjectsItem(this)
    }
}

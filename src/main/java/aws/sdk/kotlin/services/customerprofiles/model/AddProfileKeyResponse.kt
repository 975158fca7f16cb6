/*
 * A result holding a key name and its list of values, copied from a Builder. It has no companion
 * factory, and build is internal, so code outside the module cannot create one.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class AddProfileKeyResponse private constructor(builder: Builder) {
    public val keyName: kotlin.String? = builder.keyName
    public val values: List<kotlin.String>? = builder.values

    public class Builder {
        public var keyName: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): AddProfileKeyResponse = AddProfileKeyResponse(this)
    }
}

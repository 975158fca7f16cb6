/*
 * Immutable input that holds four nullable fields, each copied once from a Builder when the object
 * is built. Callers write AddProfileKeyRequest { ... }: the companion makes a fresh Builder,
 * applies the block and copies each field across.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class AddProfileKeyRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName
    public val keyName: kotlin.String? = builder.keyName
    public val profileId: kotlin.String? = builder.profileId
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        /**
         * Any field the block leaves unset stays null, because nothing here checks for required
         * values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddProfileKeyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var domainName: kotlin.String? = null
        public var keyName: kotlin.String? = null
        public var profileId: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): AddProfileKeyRequest = AddProfileKeyRequest(this)
    }
}

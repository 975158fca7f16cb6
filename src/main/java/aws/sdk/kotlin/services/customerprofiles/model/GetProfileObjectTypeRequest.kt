/*
 * Immutable request carrying a domain name and an object type name, created only through the
 * nested Builder. The companion invoke runs a configuration block on a fresh Builder, while copy
 * seeds a Builder from an existing instance so unset fields carry over. Equality, hashing and the
 * string form all use both fields.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class GetProfileObjectTypeRequest private constructor(builder: Builder) {
    /**
     * The unique name of the domain.
     */
    public val domainName: kotlin.String? = builder.domainName

    /**
     * The name of the profile object type.
     */
    public val objectTypeName: kotlin.String? = builder.objectTypeName

    override fun toString(): kotlin.String = buildString {
        append("GetProfileObjectTypeRequest(")
        append("domainName=$domainName,")
        append("objectTypeName=$objectTypeName)")
    }

    override fun hashCode(): kotlin.Int {
        // The nullable hashCode extension returns 0 for null, so a request with both fields null
        // hashes to 31 * 0 + 0 = 0.
        var result = domainName.hashCode()
        result = 31 * result + (objectTypeName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetProfileObjectTypeRequest

        if (domainName != other.domainName) return false
        if (objectTypeName != other.objectTypeName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetProfileObjectTypeRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Fields the block leaves unset stay null, because build performs no validation.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetProfileObjectTypeRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * The unique name of the domain.
         */
        public var domainName: kotlin.String? = null

        /**
         * The name of the profile object type.
         */
        public var objectTypeName: kotlin.String? = null

        public constructor()

        /**
         * PublishedApi lets the public inline copy reach this internal constructor and build from
         * callers' code.
         */
        @PublishedApi
        internal constructor(x: GetProfileObjectTypeRequest) : this() {
            this.domainName = x.domainName
            this.objectTypeName = x.objectTypeName
        }

        @PublishedApi
        internal fun build(): GetProfileObjectTypeRequest = GetProfileObjectTypeRequest(this)
    }
}

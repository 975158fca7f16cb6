/*
 * Request value naming one domain through an optional domainName, created only through Builder by
 * the companion invoke or by copy. copy starts from the current value, and the block may overwrite
 * it. equals and hashCode depend only on domainName, so two requests for the same name compare
 * equal.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class GetDomainRequest private constructor(builder: Builder) {
    /**
     * The unique name of the domain.
     */
    public val domainName: String? = builder.domainName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDomainRequest(")
        append("domainName=$domainName)")
    }

    override fun hashCode(): Int {
        // A null domainName hashes to 0.
        return domainName?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDomainRequest

        if (domainName != other.domainName) return false

        return true
    }

    /**
     * Omitting the block produces an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDomainRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The unique name of the domain.
         */
        public var domainName: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetDomainRequest) : this() {
            this.domainName = x.domainName
        }

        @PublishedApi
        internal fun build(): GetDomainRequest = GetDomainRequest(this)
    }
}

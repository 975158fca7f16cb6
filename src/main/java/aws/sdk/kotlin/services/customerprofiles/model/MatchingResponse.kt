/*
 * Wraps one nullable Boolean with value-based toString, hashCode and equals. Unlike most response
 * types here, it has a public companion invoke, so callers can build one with a lambda.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class MatchingResponse private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MatchingResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MatchingResponse(")
        // An instance whose flag was never set prints MatchingResponse(enabled=null).
        append("enabled=$enabled)")
    }

    override fun hashCode(): kotlin.Int {
        // A null flag hashes to 0, matching the default an unset Builder leaves.
        return enabled?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MatchingResponse

        // Two instances are equal exactly when both flags are null, both true or both false.
        if (enabled != other.enabled) return false

        return true
    }

    public class Builder {
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): MatchingResponse = MatchingResponse(this)
    }
}

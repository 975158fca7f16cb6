/*
 * Immutable result of an auto-merging preview, holding an optional domain name and three Long
 * counts. Instances are created only through Builder. The companion invoke applies a configuration
 * block to a fresh Builder. copy seeds a Builder from an existing instance, so fields the block
 * leaves alone keep their values, and build then fixes them. equals, hashCode and toString all
 * cover the same four properties.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class GetAutoMergingPreviewResponse private constructor(builder: Builder) {
    public val domainName: String? = builder.domainName
    /**
     * The Builder defaults every count to 0, so an unset count reads as 0 and cannot be told apart
     * from an explicit zero.
     */
    public val numberOfMatchesInSample: Long = builder.numberOfMatchesInSample
    public val numberOfProfilesInSample: Long = builder.numberOfProfilesInSample
    public val numberOfProfilesWillBeMerged: Long = builder.numberOfProfilesWillBeMerged

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAutoMergingPreviewResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutoMergingPreviewResponse(")
        append("domainName=$domainName,")
        append("numberOfMatchesInSample=$numberOfMatchesInSample,")
        append("numberOfProfilesInSample=$numberOfProfilesInSample,")
        append("numberOfProfilesWillBeMerged=$numberOfProfilesWillBeMerged)")
    }

    override fun hashCode(): Int {
        // A null domainName adds 0, and each count is folded in with a multiplier of 31, so
        // instances that are equal under equals share a hash.
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (numberOfMatchesInSample.hashCode())
        result = 31 * result + (numberOfProfilesInSample.hashCode())
        result = 31 * result + (numberOfProfilesWillBeMerged.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutoMergingPreviewResponse

        if (domainName != other.domainName) return false
        if (numberOfMatchesInSample != other.numberOfMatchesInSample) return false
        if (numberOfProfilesInSample != other.numberOfProfilesInSample) return false
        if (numberOfProfilesWillBeMerged != other.numberOfProfilesWillBeMerged) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAutoMergingPreviewResponse = Builder(this).apply(block).build()

    public class Builder {
        public var domainName: String? = null
        public var numberOfMatchesInSample: Long = 0
        public var numberOfProfilesInSample: Long = 0
        public var numberOfProfilesWillBeMerged: Long = 0

        public constructor()

        @PublishedApi
        internal constructor(x: GetAutoMergingPreviewResponse) : this() {
            this.domainName = x.domainName
            this.numberOfMatchesInSample = x.numberOfMatchesInSample
            this.numberOfProfilesInSample = x.numberOfProfilesInSample
            this.numberOfProfilesWillBeMerged = x.numberOfProfilesWillBeMerged
        }

        @PublishedApi
        internal fun build(): GetAutoMergingPreviewResponse = GetAutoMergingPreviewResponse(this)
    }
}

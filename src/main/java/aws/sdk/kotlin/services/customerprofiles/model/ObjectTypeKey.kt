/*
 * Holds two nullable lists, field names and StandardIdentifier values, with toString, hashCode and
 * equals written by hand so that keys compare by content.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ObjectTypeKey private constructor(builder: Builder) {
    public val fieldNames: List<kotlin.String>? = builder.fieldNames
    public val standardIdentifiers: List<StandardIdentifier>? = builder.standardIdentifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ObjectTypeKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ObjectTypeKey(")
        append("fieldNames=$fieldNames,")
        append("standardIdentifiers=$standardIdentifiers)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from fieldNames' hash, or 0 if it is null, then takes 31 times that plus
        // the identifiers' hash. For example, hashes a and b give 31*a + b.
        var result = fieldNames?.hashCode() ?: 0
        result = 31 * result + (standardIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ObjectTypeKey

        // List equality is element by element and depends on order, so ["a","b"] and ["b","a"] are
        // different keys.
        if (fieldNames != other.fieldNames) return false
        if (standardIdentifiers != other.standardIdentifiers) return false

        return true
    }

    public class Builder {
        public var fieldNames: List<kotlin.String>? = null
        public var standardIdentifiers: List<StandardIdentifier>? = null

        @PublishedApi
        internal fun build(): ObjectTypeKey = ObjectTypeKey(this)
    }
}

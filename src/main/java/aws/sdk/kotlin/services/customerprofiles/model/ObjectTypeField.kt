/*
 * Holds three nullable fields, a FieldContentType and two strings, with hand-written toString,
 * hashCode and equals over all three. This lets instances act as values inside maps and compare by
 * content. contentType compares by value, because FieldContentType members are data objects or a
 * data class.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class ObjectTypeField private constructor(builder: Builder) {
    public val contentType: FieldContentType? = builder.contentType
    public val source: kotlin.String? = builder.source
    public val target: kotlin.String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ObjectTypeField = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ObjectTypeField(")
        // The parts are joined with bare commas and no spaces, for example
        // ObjectTypeField(contentType=Name,source=s,target=t).
        append("contentType=$contentType,")
        append("source=$source,")
        append("target=$target)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash folds each field in with a multiplier of 31, and null counts as 0. If all three
        // are null the result is 0; if only target is set, the result equals target's own hash.
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check comes before the cast, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ObjectTypeField

        if (contentType != other.contentType) return false
        if (source != other.source) return false
        if (target != other.target) return false

        return true
    }

    public class Builder {
        public var contentType: FieldContentType? = null
        public var source: kotlin.String? = null
        public var target: kotlin.String? = null

        @PublishedApi
        internal fun build(): ObjectTypeField = ObjectTypeField(this)
    }
}

/*
 * Holds one nullable templateId. The companion invoke builds it from a lambda, so an unset
 * templateId stays null.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class GetProfileObjectTypeTemplateRequest private constructor(builder: Builder) {
    public val templateId: kotlin.String? = builder.templateId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetProfileObjectTypeTemplateRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var templateId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetProfileObjectTypeTemplateRequest = GetProfileObjectTypeTemplateRequest(this)
    }
}

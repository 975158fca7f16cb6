/*
 * Three nullable strings: description, flowName and kmsArn. The companion invoke builds one from a
 * lambda, as AppflowIntegration needs for its nested flowDefinition.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class FlowDefinition private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val flowName: kotlin.String? = builder.flowName
    public val kmsArn: kotlin.String? = builder.kmsArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowDefinition = Builder().apply(block).build()
    }

    public class Builder {
        public var description: kotlin.String? = null
        public var flowName: kotlin.String? = null
        public var kmsArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): FlowDefinition = FlowDefinition(this)
    }
}

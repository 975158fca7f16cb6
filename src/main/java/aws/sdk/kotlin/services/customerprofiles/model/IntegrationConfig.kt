/*
 * Holds one optional AppflowIntegration and sits between CreateIntegrationWorkflowRequest and
 * FlowDefinition in the builder tree.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class IntegrationConfig private constructor(builder: Builder) {
    public val appflowIntegration: AppflowIntegration? = builder.appflowIntegration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IntegrationConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var appflowIntegration: AppflowIntegration? = null

        @PublishedApi
        internal fun build(): IntegrationConfig = IntegrationConfig(this)
    }
}

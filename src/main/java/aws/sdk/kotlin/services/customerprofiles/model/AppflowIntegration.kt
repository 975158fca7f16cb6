/*
 * Wraps one optional FlowDefinition. IntegrationConfig nests this type in turn, and
 * CreateIntegrationWorkflowRequest nests IntegrationConfig, so nested invoke lambdas can build the
 * whole tree.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class AppflowIntegration private constructor(builder: Builder) {
    public val flowDefinition: FlowDefinition? = builder.flowDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AppflowIntegration = Builder().apply(block).build()
    }

    public class Builder {
        public var flowDefinition: FlowDefinition? = null

        @PublishedApi
        internal fun build(): AppflowIntegration = AppflowIntegration(this)
    }
}

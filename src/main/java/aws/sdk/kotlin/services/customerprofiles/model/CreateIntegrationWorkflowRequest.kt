/*
 * Immutable input with six nullable fields copied from a Builder. integrationConfig reaches a
 * FlowDefinition through IntegrationConfig and AppflowIntegration, and each of those has its own
 * companion invoke, so one call can nest three lambdas. tags is a plain string-to-string map.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class CreateIntegrationWorkflowRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName
    public val integrationConfig: IntegrationConfig? = builder.integrationConfig
    public val objectTypeName: kotlin.String? = builder.objectTypeName
    public val roleArn: kotlin.String? = builder.roleArn
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        /**
         * For example, CreateIntegrationWorkflowRequest { integrationConfig = IntegrationConfig {
         * appflowIntegration = AppflowIntegration { flowDefinition = FlowDefinition { flowName =
         * "f" } } } } leaves every other field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIntegrationWorkflowRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var domainName: kotlin.String? = null
        public var integrationConfig: IntegrationConfig? = null
        public var objectTypeName: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal fun build(): CreateIntegrationWorkflowRequest = CreateIntegrationWorkflowRequest(this)
    }
}

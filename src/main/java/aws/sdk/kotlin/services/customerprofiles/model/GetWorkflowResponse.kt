/*
 * A result with six nullable fields. status and errorDescription are plain strings, not enums.
 * startDate and lastUpdatedAt are smithy Instant values.
 */
package aws.sdk.kotlin.services.customerprofiles.model

import aws.smithy.kotlin.runtime.time.Instant

public class GetWorkflowResponse private constructor(builder: Builder) {
    public val workflowId: kotlin.String? = builder.workflowId
    public val workflowType: WorkflowType? = builder.workflowType
    /**
     * status is kept as free text, so any value passes through unchecked, unlike workflowType,
     * which has its own type.
     */
    public val status: kotlin.String? = builder.status
    public val errorDescription: kotlin.String? = builder.errorDescription
    public val startDate: Instant? = builder.startDate
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    public class Builder {
        public var workflowId: kotlin.String? = null
        public var workflowType: WorkflowType? = null
        public var status: kotlin.String? = null
        public var errorDescription: kotlin.String? = null
        public var startDate: Instant? = null
        public var lastUpdatedAt: Instant? = null

        @PublishedApi
        internal fun build(): GetWorkflowResponse = GetWorkflowResponse(this)
    }
}

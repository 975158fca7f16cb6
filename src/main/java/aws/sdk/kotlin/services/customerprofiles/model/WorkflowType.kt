/*
 * Maps a workflow type's wire string to a typed value: the one listed string gives a shared
 * singleton, and any other string is kept as it came in SdkUnknown.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public sealed class WorkflowType {
    public abstract val value: kotlin.String

    public object AppflowIntegration : WorkflowType() {
        override val value: kotlin.String = "APPFLOW_INTEGRATION"
    }

    /**
     * A value this version does not list, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkflowType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "appflow_integration" becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): WorkflowType = when (value) {
            "APPFLOW_INTEGRATION" -> AppflowIntegration
            else -> SdkUnknown(value)
        }
    }
}

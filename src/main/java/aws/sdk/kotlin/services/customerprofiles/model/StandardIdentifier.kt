/*
 * A closed set of seven known wire strings, plus SdkUnknown, which keeps any other string.
 * fromValue matches the exact, case-sensitive text. The members are data objects and a data class,
 * so they compare by value, which is what ObjectTypeKey's list equality relies on.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public sealed class StandardIdentifier {
    public abstract val value: kotlin.String

    public data object Asset : StandardIdentifier() {
        override val value: kotlin.String = "ASSET"
    }

    public data object Case : StandardIdentifier() {
        override val value: kotlin.String = "CASE"
    }

    public data object LookupOnly : StandardIdentifier() {
        override val value: kotlin.String = "LOOKUP_ONLY"
    }

    public data object NewOnly : StandardIdentifier() {
        override val value: kotlin.String = "NEW_ONLY"
    }

    public data object Profile : StandardIdentifier() {
        override val value: kotlin.String = "PROFILE"
    }

    public data object Secondary : StandardIdentifier() {
        override val value: kotlin.String = "SECONDARY"
    }

    public data object Unique : StandardIdentifier() {
        override val value: kotlin.String = "UNIQUE"
    }

    /**
     * A value this version does not list, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StandardIdentifier()

    public companion object {
        /**
         * For example, "LOOKUP_ONLY" gives LookupOnly, while "lookup_only" matches no branch and
         * gives SdkUnknown("lookup_only").
         */
        public fun fromValue(value: kotlin.String): StandardIdentifier = when (value) {
            "ASSET" -> Asset
            "CASE" -> Case
            "LOOKUP_ONLY" -> LookupOnly
            "NEW_ONLY" -> NewOnly
            "PROFILE" -> Profile
            "SECONDARY" -> Secondary
            "UNIQUE" -> Unique
            else -> SdkUnknown(value)
        }
    }
}

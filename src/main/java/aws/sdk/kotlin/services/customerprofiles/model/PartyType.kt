/*
 * Three fixed objects, each with a wire string. There is no fromValue and no unknown case, so only
 * these three values can be expressed.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public sealed class PartyType {
    public abstract val value: kotlin.String

    public object Business : PartyType() {
        override val value: kotlin.String = "BUSINESS"
    }

    public object Individual : PartyType() {
        override val value: kotlin.String = "INDIVIDUAL"
    }

    public object Other : PartyType() {
        override val value: kotlin.String = "OTHER"
    }
}

/*
 * Three fixed objects, each with its own wire string. There is no fromValue and no unknown case,
 * and the members are plain objects, so toString gives the default form, not the name.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public sealed class Gender {
    public abstract val value: kotlin.String

    public object Female : Gender() {
        override val value: kotlin.String = "FEMALE"
    }

    public object Male : Gender() {
        override val value: kotlin.String = "MALE"
    }

    public object Unspecified : Gender() {
        override val value: kotlin.String = "UNSPECIFIED"
    }
}

/*
 * A result holding a single nullable profileId, settable only through the internal Builder.build.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class CreateProfileResponse private constructor(builder: Builder) {
    public val profileId: kotlin.String? = builder.profileId

    public class Builder {
        public var profileId: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateProfileResponse = CreateProfileResponse(this)
    }
}

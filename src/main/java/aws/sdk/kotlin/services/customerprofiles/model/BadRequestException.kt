/*
 * An error type that carries only an optional message for CustomerProfilesException. Its
 * constructor is private, so instances come only from Builder.build.
 */
package aws.sdk.kotlin.services.customerprofiles.model

public class BadRequestException private constructor(builder: Builder) : CustomerProfilesException(builder.message) {
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): BadRequestException = BadRequestException(this)
    }
}

package aws.sdk.kotlin.services.customerprofiles.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base class for every error this service returns.
 */
public open class CustomerProfilesException : AwsServiceException {
    public constructor(message: kotlin.String?) : super(message, null)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}

/*
 * Open exception type that extends AwsServiceException; each of its four constructors passes its
 * message and cause straight to the matching super constructor.
 */
package aws.sdk.kotlin.services.pcs.model

import aws.sdk.kotlin.runtime.AwsServiceException

public open class PcsException : AwsServiceException {
    public constructor() : super()
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

}

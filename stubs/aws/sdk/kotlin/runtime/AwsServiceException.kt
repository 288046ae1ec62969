// Stand-in for the outside runtime, written from this project's call sites: the base of the service's exceptions.
package aws.sdk.kotlin.runtime

public open class AwsServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public val sdkErrorMetadata: AwsErrorMetadata = AwsErrorMetadata()
}

// What an error reply said: set by the protocol code, read by a caller.
public class AwsErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
}

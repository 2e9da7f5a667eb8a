// Stand-in for the runtime library's base of the exceptions that a service answers with.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpStatusCode

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** What the service's answer said about the error. */
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var statusCode: HttpStatusCode? = null
}

// Stand-in for the runtime library's error helpers of the service protocols.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code, message and request id that an error answer carries. */
public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response with [payload] as its body, so that it can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Records on a service exception what the response and its parsed error details say. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.statusCode = response.status
    exception.sdkErrorMetadata.requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
    exception.sdkErrorMetadata.errorMessage = errorDetails?.message
}

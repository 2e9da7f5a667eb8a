/*
 * Turns an error HTTP response into a RateLimitExceededException: the whole response body is read
 * and, if present, handed to deserializeRateLimitExceededExceptionError to fill the builder before
 * it is built.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.RateLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RateLimitExceededExceptionDeserializer : HttpDeserialize<RateLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RateLimitExceededException {
        var builder = RateLimitExceededException.Builder()
        val payload = call.response.body.readAll()
        // With a null body no parsing happens, and the exception is built with its message left
        // unset.
        if (payload != null) {
            deserializeRateLimitExceededExceptionError(builder, payload)
        }
        return builder
            .build()
    }
}

/*
 * Builds a RedirectException from an HTTP response, taking location from the Location header and
 * the message from the JSON body.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.RedirectException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RedirectExceptionDeserializer : HttpDeserialize<RedirectException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RedirectException {
        var builder = RedirectException.Builder()
        // The header is read before the body is parsed, and the lookup gives null when no Location
        // header is present.
        builder.location = call.response.headers["Location"]
        val payload = call.response.body.readAll()
        // With no body, only the header-derived location is filled in.
        if (payload != null) {
            deserializeRedirectExceptionError(builder, payload)
        }
        return builder
            .build()
    }
}

/*
 * Turns an HTTP response into a GetLicenseResponse. A non-success status is handed to
 * throwGetLicenseError, which never returns. Otherwise the whole body is read and parsed into a
 * response builder.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLicenseOperationDeserializer : HttpDeserialize<GetLicenseResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetLicenseResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLicenseError(context, call)
        val builder = GetLicenseResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, nothing is parsed, and build() returns a response whose license is left
        // unset.
        if (payload != null) {
            deserializeGetLicenseOperationBody(builder, payload)
        }
        return builder.build()
    }
}

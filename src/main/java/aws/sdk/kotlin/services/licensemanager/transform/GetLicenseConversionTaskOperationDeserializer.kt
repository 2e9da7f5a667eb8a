package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConversionTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLicenseConversionTaskOperationDeserializer : HttpDeserialize<GetLicenseConversionTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetLicenseConversionTaskResponse {
        // Error statuses go to the operation's error handler first, so an error payload is never
        // parsed as a success response.
        if (!call.response.status.isSuccess()) throwGetLicenseConversionTaskError(context, call)
        val builder = GetLicenseConversionTaskResponse.Builder()
        // A null body skips parsing, and build() then runs on an empty builder.
        call.response.body.readAll()?.let { deserializeGetLicenseConversionTaskOperationBody(builder, it) }
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLicenseConfigurationOperationDeserializer : HttpDeserialize<GetLicenseConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetLicenseConfigurationResponse {
        // Error statuses go to the operation's error handler first, so an error payload is never
        // parsed as a success response.
        if (!call.response.status.isSuccess()) throwGetLicenseConfigurationError(context, call)
        val builder = GetLicenseConfigurationResponse.Builder()
        // A null body skips parsing, and build() then runs on an empty builder.
        call.response.body.readAll()?.let { deserializeGetLicenseConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

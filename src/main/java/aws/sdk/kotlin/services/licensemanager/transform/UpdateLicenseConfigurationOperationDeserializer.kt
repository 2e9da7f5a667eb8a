package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLicenseConfigurationOperationDeserializer : HttpDeserialize<UpdateLicenseConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateLicenseConfigurationResponse {
        val response = call.response
        // A non-success status goes to the error helper first; a successful reply has no body
        // fields, so an empty response is built.
        if (!response.status.isSuccess()) throwUpdateLicenseConfigurationError(context, call)

        val builder = UpdateLicenseConfigurationResponse.Builder()
        return builder.build()
    }
}

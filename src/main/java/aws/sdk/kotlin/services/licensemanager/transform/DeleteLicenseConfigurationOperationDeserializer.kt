package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseConfigurationOperationDeserializer : HttpDeserialize<DeleteLicenseConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLicenseConfigurationResponse {
        val response = call.response
        // throwDeleteLicenseConfigurationError returns Nothing, so every non-success status ends
        // here and the return below runs only on success.
        if (!response.status.isSuccess()) throwDeleteLicenseConfigurationError(context, call)

        // The response has no fields, so a successful body is never read.
        return DeleteLicenseConfigurationResponse.invoke { }
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLicenseConfigurationResponse {
        val response = call.response
        // throwDeleteLicenseConfigurationError returns Nothing, so every non-success status ends
        // here and the return below runs only on success.
        if (!response.status.isSuccess()) throwDeleteLicenseConfigurationError(context, call, payload)

        // The response has no fields, so a successful body is never read.
        return DeleteLicenseConfigurationResponse.invoke { }
    }
}

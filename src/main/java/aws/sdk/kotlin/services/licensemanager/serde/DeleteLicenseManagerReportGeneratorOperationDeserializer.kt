package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseManagerReportGeneratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteLicenseManagerReportGeneratorResponse {
        // Any non-success status stops here, because the error function returns Nothing and always
        // throws.
        if (!call.response.status.isSuccess()) throwDeleteLicenseManagerReportGeneratorError(context, call, payload)

        // The response has no members to read, so a successful payload is never parsed.
        return DeleteLicenseManagerReportGeneratorResponse.Builder()
            .apply {
                correctErrors()
            }
            .build()
    }
}

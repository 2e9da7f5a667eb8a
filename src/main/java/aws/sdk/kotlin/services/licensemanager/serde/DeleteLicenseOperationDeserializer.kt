package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DeleteLicenseResponse {
        // Non-success statuses never reach the builder, because the error path always throws.
        if (!call.response.status.isSuccess()) throwDeleteLicenseError(context, call, payload)

        return DeleteLicenseResponse.Builder()
            .apply {
                // A null payload leaves the builder fields unset instead of failing.
                payload?.let {
                    deserializeDeleteLicenseOperationBody(this, it)
                }
                // This runs last, after any fields from the payload have been set.
                correctErrors()
            }
            .build()
    }
}

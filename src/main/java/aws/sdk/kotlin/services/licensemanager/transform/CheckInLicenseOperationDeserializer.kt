package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CheckInLicenseOperationDeserializer : HttpDeserialize<CheckInLicenseResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CheckInLicenseResponse {
        // Any non-success status ends here, because throwCheckInLicenseError returns Nothing.
        if (!call.response.status.isSuccess()) {
            throwCheckInLicenseError(context, call)
        }

        // Nothing is read from the body, so success always yields an empty response.
        val builder = CheckInLicenseResponse.Builder()
        return builder.build()
    }
}

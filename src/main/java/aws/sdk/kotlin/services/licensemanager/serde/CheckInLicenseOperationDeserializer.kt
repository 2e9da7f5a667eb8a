package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CheckInLicenseOperationDeserializer : HttpDeserializer.NonStreaming<CheckInLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CheckInLicenseResponse {
        // Any non-success status ends here, because throwCheckInLicenseError returns Nothing.
        if (!call.response.status.isSuccess()) {
            throwCheckInLicenseError(context, call, payload)
        }

        // Nothing is read from the body, so success always yields an empty response.
        val builder = CheckInLicenseResponse.Builder()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseSpecificationsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLicenseSpecificationsForResourceOperationDeserializer : HttpDeserialize<UpdateLicenseSpecificationsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateLicenseSpecificationsForResourceResponse {
        val response = call.response
        // Any non-2xx status is handed to the error mapper, which is expected to throw, so the
        // body is never read as a success.
        if (!response.status.isSuccess()) {
            throwUpdateLicenseSpecificationsForResourceError(context, call)
        }

        // The success response has no members to read, so the body is ignored and an empty
        // response is returned.
        val builder = UpdateLicenseSpecificationsForResourceResponse.Builder()
        return builder.build()
    }
}

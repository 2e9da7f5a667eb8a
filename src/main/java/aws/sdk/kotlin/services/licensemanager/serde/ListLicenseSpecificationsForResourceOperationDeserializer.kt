package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseSpecificationsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseSpecificationsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseSpecificationsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseSpecificationsForResourceResponse {
        val response = call.response
        // Any non-2xx status is turned into an exception before the body is read as a success
        // response.
        if (!response.status.isSuccess()) {
            throwListLicenseSpecificationsForResourceError(context, call, payload)
        }

        val builder = ListLicenseSpecificationsForResourceResponse.Builder()
        // A missing payload leaves every field at its builder default.
        payload?.let { deserializeListLicenseSpecificationsForResourceOperationBody(builder, it) }
        // Runs before build so that required members absent from the response do not make build
        // fail.
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseVersionsResponse {
        // Any non-success status throws, so the code below only sees successful responses.
        if (!call.response.status.isSuccess()) {
            throwListLicenseVersionsError(context, call, payload)
        }

        val builder = ListLicenseVersionsResponse.Builder()

        // With no payload, the response holds only the builder's defaults.
        if (payload != null) {
            deserializeListLicenseVersionsOperationBody(builder, payload)
        }

        return builder.apply {
            // Runs after the body is parsed, so it sees every member the payload set.
            correctErrors()
        }.build()
    }
}

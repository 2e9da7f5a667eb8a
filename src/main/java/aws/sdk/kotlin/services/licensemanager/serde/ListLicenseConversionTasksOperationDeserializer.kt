package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConversionTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseConversionTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseConversionTasksResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConversionTasksResponse {
        val response = call.response
        // Any non-success status throws the operation's error before the body is parsed.
        if (!response.status.isSuccess()) throwListLicenseConversionTasksError(context, call, payload)

        val builder = ListLicenseConversionTasksResponse.Builder()
        // With a null payload, every member stays unset.
        if (payload != null) {
            deserializeListLicenseConversionTasksOperationBody(builder, payload)
        }
        // This runs even when no body was parsed, so both paths end with the same builder pass.
        builder.correctErrors()
        return builder.build()
    }
}

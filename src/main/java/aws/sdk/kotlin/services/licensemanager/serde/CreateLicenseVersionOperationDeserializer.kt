package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLicenseVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseVersionResponse {
        // The error path returns Nothing, so a non-2xx status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwCreateLicenseVersionError(context, call, payload)
        val builder = CreateLicenseVersionResponse.Builder()
        // A null body leaves every field unset, and an empty response is still built.
        if (payload != null) {
            deserializeCreateLicenseVersionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

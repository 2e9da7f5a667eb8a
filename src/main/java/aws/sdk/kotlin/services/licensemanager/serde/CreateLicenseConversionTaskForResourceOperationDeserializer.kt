package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConversionTaskForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLicenseConversionTaskForResourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseConversionTaskForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseConversionTaskForResourceResponse {
        val response = call.response
        // Error statuses go to the error handler before any attempt to read the body as a success
        // response.
        if (!response.status.isSuccess()) throwCreateLicenseConversionTaskForResourceError(context, call, payload)

        val builder = CreateLicenseConversionTaskForResourceResponse.Builder()
        // A missing payload leaves the builder with no fields set from the body.
        if (payload != null) {
            deserializeCreateLicenseConversionTaskForResourceOperationBody(builder, payload)
        }
        // Runs even when there is no payload, just before build.
        builder.correctErrors()

        return builder.build()
    }
}

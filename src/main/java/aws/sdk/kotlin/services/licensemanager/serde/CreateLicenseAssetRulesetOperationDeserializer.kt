package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetRulesetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLicenseAssetRulesetOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseAssetRulesetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseAssetRulesetResponse {
        val response = call.response
        // A non-success status is handed to the error path before any body parsing.
        if (!response.status.isSuccess()) throwCreateLicenseAssetRulesetError(context, call, payload)
        val builder = CreateLicenseAssetRulesetResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeCreateLicenseAssetRulesetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseAssetGroupResponse {
        val response = call.response
        // A non-success status takes the error path before any body parsing.
        if (!response.status.isSuccess()) throwCreateLicenseAssetGroupError(context, call, payload)

        val builder = CreateLicenseAssetGroupResponse.Builder()
                    // A null payload leaves every field unset; correctErrors and build still run.
                    if (payload != null) deserializeCreateLicenseAssetGroupOperationBody(builder, payload)
        
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssetsForLicenseAssetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAssetsForLicenseAssetGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListAssetsForLicenseAssetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssetsForLicenseAssetGroupResponse {
        val response = call.response
        // throwListAssetsForLicenseAssetGroupError returns Nothing. Non-success statuses therefore
        // never reach the body parse below.
        if (!response.status.isSuccess()) {
            throwListAssetsForLicenseAssetGroupError(context, call, payload)
        }
        val builder = ListAssetsForLicenseAssetGroupResponse.Builder()
        // A null payload yields a response with neither assets nor nextToken set.
        payload?.let { deserializeListAssetsForLicenseAssetGroupOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

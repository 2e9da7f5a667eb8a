package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLicenseOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseResponse {
        // A non-success status never reaches the builder, because throwGetLicenseError always
        // throws.
        if (!call.response.status.isSuccess()) throwGetLicenseError(context, call, payload)
        with(GetLicenseResponse.Builder()) {
        // A null payload leaves every field unset. correctErrors still runs before build either
        // way.
        payload?.let { deserializeGetLicenseOperationBody(this, it) }
        correctErrors()
        return build()
    }
    }
}

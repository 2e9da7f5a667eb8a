package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseManagerReportGeneratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetLicenseManagerReportGeneratorOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseManagerReportGeneratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseManagerReportGeneratorResponse {
        val response = call.response
        // Non-success statuses go to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwGetLicenseManagerReportGeneratorError(context, call, payload)
        }
        val builder = GetLicenseManagerReportGeneratorResponse.Builder()
        // A null payload yields a response built only from the builder's defaults.
        if (payload != null) {
            deserializeGetLicenseManagerReportGeneratorOperationBody(builder, payload)
        }
        // Runs on every success path, including an empty body, before build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Maps a delete-report-generator HTTP result to an empty response on success and otherwise passes
 * the call to throwDeleteLicenseManagerReportGeneratorError.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseManagerReportGeneratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLicenseManagerReportGeneratorOperationDeserializer : HttpDeserialize<DeleteLicenseManagerReportGeneratorResponse> {
    /**
     * This form suspends and receives no pre-read payload, so only the context and call are passed
     * on.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLicenseManagerReportGeneratorResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteLicenseManagerReportGeneratorError(context, call)

        // The response has no fields to fill, so the body is not read on success.
        return DeleteLicenseManagerReportGeneratorResponse.invoke { }
    }
}

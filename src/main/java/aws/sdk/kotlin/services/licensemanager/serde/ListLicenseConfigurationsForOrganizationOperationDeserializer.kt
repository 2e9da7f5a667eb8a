package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsForOrganizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLicenseConfigurationsForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListLicenseConfigurationsForOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConfigurationsForOrganizationResponse {
        // Non-2xx responses never reach the builder; the error path always throws.
        if (!call.response.status.isSuccess()) {
            throwListLicenseConfigurationsForOrganizationError(context, call, payload)
        }
        val builder = ListLicenseConfigurationsForOrganizationResponse.Builder()
        // A null payload leaves every field at its builder default.
        if (payload != null) { deserializeListLicenseConfigurationsForOrganizationOperationBody(builder, payload) }
        // Required fields left unset are given default values before build, so a sparse response
        // does not fail construction.
        builder.correctErrors()
        return builder.build()
    }
}

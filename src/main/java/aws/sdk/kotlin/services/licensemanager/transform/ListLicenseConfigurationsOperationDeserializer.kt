/*
 * Turns the HTTP result of a ListLicenseConfigurations call into a
 * ListLicenseConfigurationsResponse. Non-success statuses go to
 * throwListLicenseConfigurationsError, which always throws. On success the body is read whole and
 * parsed into a builder.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseConfigurationsOperationDeserializer : HttpDeserialize<ListLicenseConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLicenseConfigurationsResponse {
        if (!call.response.status.isSuccess()) {
            throwListLicenseConfigurationsError(context, call)
        }

        val builder = ListLicenseConfigurationsResponse.Builder()
        return builder.apply {
            // A null body skips parsing, so build() returns a response with no fields set.
            call.response.body.readAll()?.let { deserializeListLicenseConfigurationsOperationBody(builder, it) }
        }.build()
    }
}

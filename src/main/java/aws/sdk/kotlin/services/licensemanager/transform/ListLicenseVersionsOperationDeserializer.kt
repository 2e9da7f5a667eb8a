/*
 * Turns the HTTP response of ListLicenseVersions into a ListLicenseVersionsResponse. A non-success
 * status goes to throwListLicenseVersionsError first, and otherwise the body bytes fill a builder
 * through deserializeListLicenseVersionsOperationBody.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLicenseVersionsOperationDeserializer : HttpDeserialize<ListLicenseVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListLicenseVersionsResponse {
        val response = call.response
        // The status is checked before the body is read, so error responses never reach the
        // success body parser.
        if (!response.status.isSuccess()) throwListLicenseVersionsError(context, call)

        val builder = ListLicenseVersionsResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, no body fields are applied and the builder is built as is.
        if (payload != null) {
            deserializeListLicenseVersionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLicenseVersionOperationDeserializer : HttpDeserialize<CreateLicenseVersionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLicenseVersionResponse {
        // The error path returns Nothing, so a non-2xx status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwCreateLicenseVersionError(context, call)
        val builder = CreateLicenseVersionResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every field unset, and an empty response is still built.
        if (payload != null) {
            deserializeCreateLicenseVersionOperationBody(builder, payload)
        }
        return builder.build()
    }
}

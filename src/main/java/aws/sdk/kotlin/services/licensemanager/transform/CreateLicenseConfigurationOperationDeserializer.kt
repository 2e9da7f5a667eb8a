/*
 * Turns the HTTP response of a create-license-configuration call into a
 * CreateLicenseConfigurationResponse, passing non-success statuses to the error handler and
 * otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLicenseConfigurationOperationDeserializer : HttpDeserialize<CreateLicenseConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLicenseConfigurationResponse {
        val response = call.response
        // Any status outside the success range goes to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwCreateLicenseConfigurationError(context, call)
        }

        val builder = CreateLicenseConfigurationResponse.Builder()

        val payload = response.body.readAll()
        // With no body bytes, the builder is built with nothing set from the body.
        if (payload != null) {
            deserializeCreateLicenseConfigurationOperationBody(builder, payload)
        }

        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLicenseConfigurationResponse {
        // A non-success status always throws, so no response is built.
        if (!call.response.status.isSuccess()) {
            throwCreateLicenseConfigurationError(context, call, payload)
        }

        val builder = CreateLicenseConfigurationResponse.Builder()

        // A null payload leaves every field unset.
        if (payload != null) {
            deserializeCreateLicenseConfigurationOperationBody(builder, payload)
        }

        // Runs before build() so that fields missing from the body are corrected first.
        builder.correctErrors()

        return builder.build()
    }
}

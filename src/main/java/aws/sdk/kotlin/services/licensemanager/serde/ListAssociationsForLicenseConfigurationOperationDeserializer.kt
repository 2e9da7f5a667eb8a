package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssociationsForLicenseConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a ListAssociationsForLicenseConfiguration HTTP response into its response model, or throws
 * the matching service exception.
 */
class ListAssociationsForLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<ListAssociationsForLicenseConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAssociationsForLicenseConfigurationResponse {
        val response = call.response
        // The error helper returns Nothing, so everything below runs only for a success status.
        if (!response.status.isSuccess()) throwListAssociationsForLicenseConfigurationError(context, call, payload)
        
        val builder = ListAssociationsForLicenseConfigurationResponse.Builder()
        if (payload != null) {
            deserializeListAssociationsForLicenseConfigurationOperationBody(builder, payload)
        }
        // Runs even when the payload is null, so an empty body still yields a built response.
        builder.correctErrors()
        return builder.build()
    }
}

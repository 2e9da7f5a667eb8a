package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListLicenseConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLicenseConfigurationsOperationDeserializer() : HttpDeserializer.NonStreaming<ListLicenseConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLicenseConfigurationsResponse {
        // Non-2xx statuses never reach the builder; the error path throws.
        if (!call.response.status.isSuccess()) throwListLicenseConfigurationsError(context, call, payload)
        val builder = ListLicenseConfigurationsResponse.Builder()
        // A missing payload yields a response built only from defaults.
        if (payload != null) deserializeListLicenseConfigurationsOperationBody(builder, payload)
        // Fills required members that the body left unset with default values so build() does not
        // fail on an incomplete response.
        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListResourceInventoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListResourceInventoryOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceInventoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceInventoryResponse {
        if (!call.response.status.isSuccess()) throwListResourceInventoryError(context, call, payload)
        val builder = ListResourceInventoryResponse.Builder()
        if (payload != null) {
            deserializeListResourceInventoryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

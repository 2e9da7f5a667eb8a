package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a CreateGrantVersion HTTP call into a response; any non-success status throws instead of
 * returning.
 */
class CreateGrantVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreateGrantVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGrantVersionResponse =
        if (!call.response.status.isSuccess()) {
            throwCreateGrantVersionError(context, call, payload)
        } else {
            val builder = CreateGrantVersionResponse.Builder()
            // A missing body gives a response with every field left unset.
            if (payload != null) {
                deserializeCreateGrantVersionOperationBody(builder, payload)
            }
            builder.build()
        }
}

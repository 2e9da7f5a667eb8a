package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.FilterLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class FilterLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<FilterLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): FilterLimitExceededException {
        val response = call.response
        val builder = FilterLimitExceededException.Builder()
// A null payload still produces an exception. The builder stays empty and goes straight to
// correctErrors and build.
if (payload != null) {
                deserializeFilterLimitExceededExceptionError(builder, payload)
            }
    builder.correctErrors()
    return builder.build()
    }
}

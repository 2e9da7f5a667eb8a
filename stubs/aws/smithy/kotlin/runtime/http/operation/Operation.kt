// Stand-in for the runtime library's operation contracts: serializer, deserializer, auth resolution.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<T> {
    /** Builds the whole request from the input in one step. */
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<T> {
    /** Builds the output from a response whose body has been read into [payload]. */
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public class OperationRequest<T>(public val context: ExecutionContext, public val subject: T)

public interface AuthSchemeResolver {
    public suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption>
}

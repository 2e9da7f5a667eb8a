// Stand-in for the runtime library's HTTP engine: sends a request with the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse as JdkResponse

public class JavaHttpEngine {
    private val client: HttpClient = HttpClient.newHttpClient()

    public suspend fun roundTrip(request: HttpRequestBuilder): HttpCall {
        // Only a byte body is sent, any other kind going out empty, and the reply is read whole;
        // the library's engines stream bodies both ways.
        val body = (request.body as? HttpBody.Bytes)?.bytes
        val jdkRequest = HttpRequest.newBuilder(request.url.toUri())
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.names().filterNot { it.equals("Host", true) }.forEach { name -> request.headers.getAll(name).forEach { header(name, it) } } }
            .build()
        val response = client.sendAsync(jdkRequest, JdkResponse.BodyHandlers.ofByteArray()).await()
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), Headers.of(response.headers().map()), HttpBody.fromBytes(response.body())))
    }
}

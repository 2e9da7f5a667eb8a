// Stand-in for the runtime library's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import java.net.URI

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int = -1
    public val path: PathBuilder = PathBuilder()

    /** Where the request goes: scheme, host and port from [endpoint], the path appended to its own. */
    public fun resolveAgainst(endpoint: URI) {
        scheme = endpoint.scheme
        host = endpoint.host
        port = endpoint.port
        path.encoded = endpoint.rawPath.orEmpty().trimEnd('/') + path.encoded.ifEmpty { "/" }
    }

    /** The host with its port, as the Host header carries it. */
    public val hostAndPort: String get() = if (port == -1) host else "$host:$port"

    public fun toUri(): URI = URI("$scheme://$hostAndPort${path.encoded.ifEmpty { "/" }}")
}

public class PathBuilder {
    /** The path, already percent-encoded. */
    public var encoded: String = ""
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

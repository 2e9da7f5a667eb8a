// Stand-in for the runtime library's HTTP types: method, status, headers, body, response and call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Only GET and POST here. The runtime library's HttpMethod also has PUT, DELETE and others.
 */
public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(val value: Int, val description: String = "") {
    override fun toString(): String = "$value $description".trim()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match regardless of case; each keeps its values in order. */
public open class Headers {
    protected val entries: MutableMap<String, MutableList<String>> = sortedMapOf(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = entries[name]?.firstOrNull()
    public fun names(): Set<String> = entries.keys
    public fun getAll(name: String): List<String> = entries[name].orEmpty()

    public companion object {
        public fun of(values: Map<String, List<String>>): Headers = Headers().apply { values.forEach { (k, v) -> entries.getOrPut(k) { mutableListOf() }.addAll(v) } }
    }
}

public class HeadersBuilder : Headers() {
    public operator fun set(name: String, value: String) { entries[name] = mutableListOf(value) }
    public fun append(name: String, value: String) { entries.getOrPut(name) { mutableListOf() }.add(value) }
    public fun setMissing(name: String, value: String) { if (name !in entries) set(name, value) }
}

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** An empty or missing array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** The whole body; null when it is empty. */
public fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

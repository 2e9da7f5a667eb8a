// Stand-in for the licence-management web service, which cannot be had here: an HTTP server on the
// loopback address that answers the JSON 1.1 calls by their X-Amz-Target, keeps in memory what the
// calls send and answers from it. It does no real licence logic.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

/** A call that the stand-in refuses, answered with status 400, the error code and the message. */
public class StandInError(public val code: String, message: String) : RuntimeException(message)

public class LicenseManagerStandIn(port: Int = 0, public val region: String = "us-east-1", public val account: String = "123456789012") : AutoCloseable {
    internal val mapper = ObjectMapper()
    private val handlers = mutableMapOf<String, (ObjectNode) -> JsonNode>()
    private val tables = mutableMapOf<String, MutableMap<String, ObjectNode>>()

    /** The tags that the create calls sent, by the new resource's ARN. */
    internal val tags = mutableMapOf<String, MutableMap<String, String>>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The URL that a client's endpointUrl points at. */
    public val endpoint: String get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        serviceSettingsHandlers()
        licenseAssetRulesetHandlers()
        tagHandlers()
        reportGeneratorHandlers()
        licenseConversionTaskHandlers()
        licenseHandlers()
        licenseConsumptionHandlers()
        grantHandlers()
        tokenHandlers()
        licenseConfigurationHandlers()
        licenseSpecificationHandlers()
        licenseAssetGroupHandlers()
        resourceInventoryHandlers()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    internal fun handle(call: String, handler: (ObjectNode) -> JsonNode) {
        handlers[call] = handler
    }

    /** The resources of one kind, by ARN or id, in the order they were made. */
    internal fun table(name: String): MutableMap<String, ObjectNode> = tables.getOrPut(name) { LinkedHashMap() }

    internal fun newArn(kind: String): String = "arn:aws:license-manager:$region:$account:$kind:$kind-${UUID.randomUUID().toString().replace("-", "")}"

    internal fun fail(code: String, message: String): Nothing = throw StandInError(code, message)

    /** An object of the pairs whose value is not null. */
    internal fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.valueToTree(pairs.filter { it.second != null }.toMap())

    /** Whether the member of [item] that each of the `Filters` of [input] names, in any case, holds one of the filter's `Values`. */
    internal fun matchesFilters(item: JsonNode, input: ObjectNode): Boolean = input["Filters"]?.all { filter ->
        val value = item.properties().firstOrNull { it.key.equals(filter["Name"].asText(), ignoreCase = true) }?.value?.asText()
        filter["Values"]?.any { it.asText() == value } ?: false
    } ?: true

    /** Keeps the `Tags` of [input], or none, as the tags of the new resource [arn]. */
    internal fun keepTags(arn: String, input: ObjectNode) {
        tags[arn] = input["Tags"]?.associateTo(LinkedHashMap()) { it["Key"].asText() to it["Value"].asText() } ?: LinkedHashMap()
    }

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        // Calls are told apart only by the part of X-Amz-Target after the first dot. The service
        // prefix before it is never checked.
        val call = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.') ?: ""
        val (status, body) = try {
            val authorization = exchange.requestHeaders.getFirst("Authorization") ?: ""
            // Only the form of the header is checked; unlike the real service, the Signature
            // Version 4 signature is never verified, so any credentials pass.
            if (!authorization.startsWith("AWS4-HMAC-SHA256 Credential=")) fail("AccessDeniedException", "The request is not signed.")
            val handler = handlers[call] ?: fail("UnknownOperationException", "Unknown call '$call'.")
            val bytes = exchange.requestBody.readBytes()
            200 to handler(if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes) as ObjectNode)
        } catch (e: StandInError) {
            400 to obj("__type" to e.code, "Message" to e.message)
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() {
        server.stop(0)
    }
}

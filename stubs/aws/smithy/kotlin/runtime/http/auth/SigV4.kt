// Stand-in for the runtime library's SigV4 scheme: the auth option and a signer that signs a request
// with the version 4 signature (HMAC-SHA256 over the canonical request).
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

public fun sigV4(): AuthOption = AuthOption(AuthSchemeId.AwsSigV4)

/**
 * The options of [options] whose scheme [preference] names come first, in the preference's order,
 * then the others; null when the preference names none of them.
 */
public fun reprioritizeAuthOptions(preference: List<AuthSchemeId>, options: List<AuthOption>): List<AuthOption>? {
    val preferred = preference.mapNotNull { id -> options.firstOrNull { it.schemeId == id } }
    return if (preferred.isEmpty()) null else preferred + (options - preferred.toSet())
}

public object SigV4Signer {
    private val amzDate = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

    /** Adds X-Amz-Date, the session token if any, and the Authorization header to [request]. */
    public fun sign(request: HttpRequestBuilder, credentials: Credentials, region: String, service: String, time: java.time.Instant = java.time.Instant.now()) {
        val date = amzDate.format(time)
        request.headers["Host"] = request.url.hostAndPort
        request.headers["X-Amz-Date"] = date
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }

        val signed = request.headers.names().map { it.lowercase() }.sorted()
        val signedHeaders = signed.joinToString(";")
        val canonicalHeaders = signed.joinToString("") { name -> "$name:${request.headers.getAll(name).joinToString(",") { it.trim() }}\n" }
        val payload = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        // The query string is empty, as this UrlBuilder holds no parameters, and the path is taken
        // as stored; the library's signer signs the query and, outside S3, re-encodes the path.
        val canonicalRequest = listOf(request.method.name, request.url.path.encoded.ifEmpty { "/" }, "", canonicalHeaders, signedHeaders, hex(sha256(payload))).joinToString("\n")

        val scope = "${date.substring(0, 8)}/$region/$service/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$date\n$scope\n${hex(sha256(canonicalRequest.toByteArray()))}"
        var key = "AWS4${credentials.secretAccessKey}".toByteArray()
        for (part in listOf(date.substring(0, 8), region, service, "aws4_request")) key = hmac(key, part)
        val signature = hex(hmac(key, stringToSign))
        request.headers["Authorization"] = "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun hmac(key: ByteArray, data: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(key, "HmacSHA256"))
        doFinal(data.toByteArray())
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}

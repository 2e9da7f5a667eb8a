// Stand-in handlers of the token calls. The tokens it makes are random opaque strings.
package standin

import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

internal fun LicenseManagerStandIn.tokenHandlers() {
    val tokens = table("tokens")
    // Tokens are two random UUIDs as hex, not the signed JSON web tokens the service issues, so
    // nothing in them can be decoded or checked.
    fun secret() = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")

    handle("CreateToken") { input ->
        val id = UUID.randomUUID().toString()
        val token = obj(
            "TokenId" to id,
            "TokenType" to "REFRESH_TOKEN",
            "LicenseArn" to input["LicenseArn"],
            "RoleArns" to input["RoleArns"],
            "ExpirationTime" to Instant.now().plus(input.path("ExpirationInDays").asLong(365), ChronoUnit.DAYS).toString(),
            "Status" to "AVAILABLE",
            "Token" to secret(),
        )
        tokens[id] = token
        obj("TokenId" to id, "TokenType" to token["TokenType"], "Token" to token["Token"])
    }
    handle("ListTokens") { input ->
        val ids = input["TokenIds"]?.map { it.asText() }
        val chosen = tokens.values.filter { (ids == null || it["TokenId"].asText() in ids) && matchesFilters(it, input) }
        obj("Tokens" to chosen.map { it.deepCopy().without<ObjectNode>("Token") })
    }
    handle("DeleteToken") { input ->
        tokens.remove(input.path("TokenId").asText()) ?: fail("ResourceNotFoundException", "No token '${input.path("TokenId").asText()}'.")
        obj()
    }
    handle("GetAccessToken") { input ->
        tokens.values.firstOrNull { it["Token"].asText() == input.path("Token").asText() } ?: fail("ValidationException", "The token is not valid.")
        obj("AccessToken" to secret())
    }
}

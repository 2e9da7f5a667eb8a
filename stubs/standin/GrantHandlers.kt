// Stand-in handlers of the grant calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.grantHandlers() {
    val grants = table("grants")
    fun grant(input: ObjectNode): ObjectNode = input.path("GrantArn").asText().let { arn ->
        grants[arn] ?: fail("InvalidParameterValueException", "No grant '$arn'.")
    }
    fun answer(grant: ObjectNode) = obj("GrantArn" to grant["GrantArn"], "Status" to grant["GrantStatus"], "Version" to grant["Version"])
    fun setStatus(call: String, status: String) = handle(call) { input -> answer(grant(input).put("GrantStatus", status)) }
    // Every list call answers with the whole filtered list at once and no NextToken, while the
    // service pages its lists through MaxResults and NextToken.
    fun list(input: ObjectNode, keep: (ObjectNode) -> Boolean) = obj("Grants" to grants.values.filter { keep(it) && matchesFilters(it, input) })

    handle("CreateGrant") { input ->
        val arn = newArn("grant")
        grants[arn] = obj(
            "GrantArn" to arn,
            "GrantName" to input["GrantName"],
            "LicenseArn" to input["LicenseArn"],
            "GranteePrincipalArn" to input["Principals"]?.get(0),
            "HomeRegion" to input["HomeRegion"],
            "GrantedOperations" to input["AllowedOperations"],
            "GrantStatus" to "PENDING_ACCEPT",
            "Version" to "1",
        )
        answer(grants.getValue(arn))
    }
    handle("CreateGrantVersion") { input ->
        val grant = grant(input)
        grant.put("Version", (grant["Version"].asInt() + 1).toString())
        for ((from, to) in listOf("Status" to "GrantStatus", "GrantName" to "GrantName", "AllowedOperations" to "GrantedOperations")) {
            input[from]?.let { grant.set<JsonNode>(to, it) }
        }
        answer(grant)
    }
    setStatus("AcceptGrant", "ACTIVE")
    setStatus("RejectGrant", "REJECTED")
    setStatus("DeleteGrant", "DELETED")
    handle("ListDistributedGrants") { input ->
        val arns = input["GrantArns"]?.map { it.asText() }
        list(input) { arns == null || it["GrantArn"].asText() in arns }
    }
    handle("ListReceivedGrantsForOrganization") { input ->
        list(input) { it["LicenseArn"]?.asText() == input["LicenseArn"]?.asText() }
    }
}

// Stand-in handlers of the license asset group calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.licenseAssetGroupHandlers() {
    val groups = table("LicenseAssetGroups")
    val members = listOf("Name", "Description", "LicenseAssetGroupConfigurations", "AssociatedLicenseAssetRulesetARNs", "Properties")
    fun ObjectNode.keep(input: ObjectNode): ObjectNode = apply { for (name in members) input[name]?.let { set<JsonNode>(name, it) } }
    fun group(input: ObjectNode): ObjectNode {
        val arn = input["LicenseAssetGroupArn"]?.asText()
        return groups[arn]?.takeIf { it["Status"].asText() != "DELETED" } ?: fail("InvalidParameterValueException", "No license asset group '$arn'.")
    }

    handle("CreateLicenseAssetGroup") { input ->
        val arn = newArn("license-asset-group")
        groups[arn] = obj("LicenseAssetGroupArn" to arn, "Status" to "ACTIVE").keep(input)
        keepTags(arn, input)
        obj("LicenseAssetGroupArn" to arn, "Status" to "ACTIVE")
    }
    handle("GetLicenseAssetGroup") { input -> obj("LicenseAssetGroup" to group(input)) }
    handle("UpdateLicenseAssetGroup") { input ->
        val group = group(input).keep(input)
        obj("LicenseAssetGroupArn" to group["LicenseAssetGroupArn"], "Status" to group["Status"])
    }
    handle("DeleteLicenseAssetGroup") { input ->
        group(input).put("Status", "DELETED")
        obj("Status" to "DELETED")
    }
    // The whole filtered list comes back in one answer with no NextToken, unlike the service,
    // which pages it.
    handle("ListLicenseAssetGroups") { input -> obj("LicenseAssetGroups" to groups.values.filter { matchesFilters(it, input) }) }
    handle("ListAssetsForLicenseAssetGroup") { input ->
        group(input)
        obj("Assets" to table("LicenseSpecifications").keys.map { mapOf("AssetArn" to it) })
    }
}

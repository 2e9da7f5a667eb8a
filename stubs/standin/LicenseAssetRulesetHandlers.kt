// Stand-in handlers of the license-asset-ruleset calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.licenseAssetRulesetHandlers() {
    val rulesets = table("licenseAssetRulesets")
    fun held(input: ObjectNode): ObjectNode = input["LicenseAssetRulesetArn"]?.asText().let { arn ->
        rulesets[arn] ?: fail("InvalidParameterValueException", "No license asset ruleset '$arn'.")
    }
    handle("CreateLicenseAssetRuleset") { input ->
        val arn = newArn("license-asset-ruleset")
        rulesets[arn] = obj("LicenseAssetRulesetArn" to arn, "Name" to input["Name"], "Description" to input["Description"], "Rules" to input["Rules"])
        keepTags(arn, input)
        obj("LicenseAssetRulesetArn" to arn)
    }
    handle("GetLicenseAssetRuleset") { input -> obj("LicenseAssetRuleset" to held(input)) }
    handle("UpdateLicenseAssetRuleset") { input ->
        val ruleset = held(input)
        for (name in listOf("Name", "Description", "Rules")) {
            input[name]?.let { ruleset.set<JsonNode>(name, it) }
        }
        obj("LicenseAssetRulesetArn" to ruleset["LicenseAssetRulesetArn"])
    }
    // The whole filtered list comes back in one answer with no NextToken, unlike the service,
    // which pages it.
    handle("ListLicenseAssetRulesets") { input -> obj("LicenseAssetRulesets" to rulesets.values.filter { matchesFilters(it, input) }) }
}

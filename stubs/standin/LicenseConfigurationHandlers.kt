// Stand-in handlers of the license-configuration calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.licenseConfigurationHandlers() {
    val configurations = table("LicenseConfigurations")
    fun held(arn: String?): ObjectNode =
        configurations[arn] ?: fail("InvalidParameterValueException", "License configuration $arn does not exist.")

    handle("CreateLicenseConfiguration") { input ->
        val arn = newArn("license-configuration")
        configurations[arn] = input.deepCopy().setAll<ObjectNode>(obj(
            "LicenseConfigurationArn" to arn,
            "LicenseConfigurationId" to arn.substringAfterLast(':'),
            "OwnerAccountId" to account,
            "Status" to "AVAILABLE",
            "ConsumedLicenses" to 0,
        ))
        keepTags(arn, input)
        obj("LicenseConfigurationArn" to arn)
    }
    handle("GetLicenseConfiguration") { input -> held(input["LicenseConfigurationArn"]?.asText()) }
    handle("UpdateLicenseConfiguration") { input ->
        val configuration = held(input["LicenseConfigurationArn"]?.asText())
        input.properties().forEach { (name, value) -> configuration.set<JsonNode>(if (name == "LicenseConfigurationStatus") "Status" else name, value) }
        obj()
    }
    handle("DeleteLicenseConfiguration") { input ->
        val arn = input["LicenseConfigurationArn"]?.asText()
        held(arn)
        configurations.remove(arn)
        obj()
    }
    // A filter names a field of the configuration, such as licenseCountingType.
    val list = { input: ObjectNode ->
        val chosen = input["LicenseConfigurationArns"]?.map { held(it.asText()) } ?: configurations.values
        obj("LicenseConfigurations" to chosen.filter { matchesFilters(it, input) })
    }
    // Both calls answer with the whole filtered list at once and no NextToken, while the service
    // pages these lists through MaxResults and NextToken.
    handle("ListLicenseConfigurations", list)
    handle("ListLicenseConfigurationsForOrganization", list)
}

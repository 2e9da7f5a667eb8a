// Stand-in handlers of the service-settings calls.
package standin

import com.fasterxml.jackson.databind.JsonNode

internal fun LicenseManagerStandIn.serviceSettingsHandlers() {
    val settings = obj(
        "CrossRegionDiscoveryHomeRegion" to region,
        "EnableCrossAccountsDiscovery" to false,
        "OrganizationConfiguration" to mapOf("EnableIntegration" to false),
    )
    handle("UpdateServiceSettings") { input ->
        for (name in listOf("S3BucketArn", "SnsTopicArn", "OrganizationConfiguration", "EnableCrossAccountsDiscovery")) {
            input[name]?.let { settings.set<JsonNode>(name, it) }
        }
        input["EnabledDiscoverySourceRegions"]?.let { settings.set<JsonNode>("CrossRegionDiscoverySourceRegions", it) }
        obj()
    }
    handle("GetServiceSettings") {
        val regions = settings["CrossRegionDiscoverySourceRegions"]?.map { it.asText() }.orEmpty()
        settings.deepCopy().setAll<JsonNode>(obj(
            "ServiceStatus" to mapOf(
                "CrossAccountDiscovery" to mapOf("Message" to if (settings["EnableCrossAccountsDiscovery"].asBoolean()) "Cross-account discovery is on." else "Cross-account discovery is off."),
                "CrossRegionDiscovery" to mapOf("Message" to regions.associateWith { mapOf("Status" to "ENABLED") }),
            ),
        ))
    }
}

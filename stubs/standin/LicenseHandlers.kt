// Stand-in handlers of the license calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant

internal fun LicenseManagerStandIn.licenseHandlers() {
    // By ARN: {"Versions": [...]}, each version a whole license, the latest last.
    val licenses = table("licenses")
    val kept = listOf("LicenseName", "ProductName", "ProductSKU", "Issuer", "HomeRegion", "Validity", "Entitlements", "Beneficiary", "ConsumptionConfiguration", "LicenseMetadata")

    fun versions(input: ObjectNode): ArrayNode {
        val arn = input.path("LicenseArn").asText()
        return (licenses[arn] ?: fail("ResourceNotFoundException", "License '$arn' not found."))["Versions"] as ArrayNode
    }

    fun summary(license: JsonNode) = obj("LicenseArn" to license["LicenseArn"], "Status" to license["Status"], "Version" to license["Version"])

    // Every license held here is listed as received and marked ACTIVE, with no grant needed, and
    // in one answer with no NextToken; the service lists only licenses received through grants,
    // page by page.
    fun received(input: ObjectNode): ObjectNode {
        val arns = input["LicenseArns"]?.map { it.asText() }
        val granted = licenses.values.map { (it["Versions"].last() as ObjectNode).deepCopy() }
            .filter { license -> arns == null || license["LicenseArn"].asText() in arns }
            .filter { matchesFilters(it, input) }
            .onEach { it.set<JsonNode>("ReceivedMetadata", obj("ReceivedStatus" to "ACTIVE")) }
        return obj("Licenses" to granted)
    }

    handle("CreateLicense") { input ->
        val arn = newArn("license")
        val license = obj("LicenseArn" to arn, "Status" to "AVAILABLE", "Version" to "1")
        for (name in kept) input[name]?.let { license.set<JsonNode>(name, it) }
        licenses[arn] = obj("Versions" to listOf(license))
        keepTags(arn, input)
        summary(license)
    }
    handle("CreateLicenseVersion") { input ->
        val versions = versions(input)
        val license = (versions.last() as ObjectNode).deepCopy()
        for (name in kept + "Status") input[name]?.let { license.set<JsonNode>(name, it) }
        license.put("Version", "${versions.size() + 1}")
        versions.add(license)
        summary(license)
    }
    handle("GetLicense") { input ->
        val versions = versions(input)
        val version = input["Version"]?.asText()
        val license = if (version == null) versions.last() else versions.firstOrNull { it["Version"].asText() == version }
        obj("License" to (license ?: fail("ResourceNotFoundException", "License version '$version' not found.")))
    }
    handle("DeleteLicense") { input ->
        val versions = versions(input)
        versions.forEach { (it as ObjectNode).put("Status", "DELETED") }
        obj("Status" to "DELETED", "DeletionDate" to Instant.now().toString())
    }
    handle("ListLicenseVersions") { input -> obj("Licenses" to versions(input)) }
    handle("ListReceivedLicenses") { input -> received(input) }
    handle("ListReceivedLicensesForOrganization") { input -> received(input) }
}

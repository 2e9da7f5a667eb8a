// Stand-in handlers of the calls that associate license configurations with resources.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant

internal fun LicenseManagerStandIn.licenseSpecificationHandlers() {
    val configurations = table("LicenseConfigurations")
    val specifications = table("LicenseSpecifications")
    val failures = mutableMapOf<String, MutableList<ObjectNode>>()
    fun configuration(arn: String?): ObjectNode =
        configurations[arn] ?: fail("InvalidParameterValueException", "License configuration $arn does not exist.")
    fun heldArn(input: ObjectNode): String {
        val arn = input["LicenseConfigurationArn"]?.asText()
        configuration(arn)
        return arn!!
    }
    fun arnsOf(input: ObjectNode, name: String) = input[name]?.map { it["LicenseConfigurationArn"].asText() }.orEmpty()
    // Each resource that a configuration is associated with consumes one of its licenses.
    fun resourcesOf(arn: String) = specifications.values.filter { spec -> spec["LicenseConfigurationArns"].any { it.asText() == arn } }
        .map { it["ResourceArn"].asText() }

    handle("UpdateLicenseSpecificationsForResource") { input ->
        val resource = input["ResourceArn"].asText()
        val held = specifications[resource]?.get("LicenseConfigurationArns")?.map(JsonNode::asText).orEmpty()
        val removed = arnsOf(input, "RemoveLicenseSpecifications").onEach { configuration(it) }
        val arns = (held - removed.toSet()).toMutableList()
        for (arn in arnsOf(input, "AddLicenseSpecifications").filter { it !in arns }) {
            val config = configuration(arn)
            if (config["LicenseCountHardLimit"]?.asBoolean() == true && resourcesOf(arn).size >= (config["LicenseCount"]?.asLong() ?: 0)) {
                val message = "License configuration $arn has no license left for $resource."
                failures.getOrPut(arn) { mutableListOf() }.add(obj("ResourceArn" to resource, "ErrorMessage" to message,
                    "FailureTime" to Instant.now().epochSecond, "OperationName" to "UpdateLicenseSpecificationsForResource", "ResourceOwnerId" to account))
                fail("LicenseUsageException", message)
            }
            arns.add(arn)
        }
        specifications[resource] = obj("ResourceArn" to resource, "LicenseConfigurationArns" to arns)
        (held + arns).toSet().forEach { arn -> configurations[arn]?.put("ConsumedLicenses", resourcesOf(arn).size) }
        obj()
    }
    handle("ListLicenseSpecificationsForResource") { input ->
        val arns = specifications[input["ResourceArn"]?.asText()]?.get("LicenseConfigurationArns")?.map(JsonNode::asText).orEmpty()
        obj("LicenseSpecifications" to arns.map { mapOf("LicenseConfigurationArn" to it) })
    }
    handle("ListAssociationsForLicenseConfiguration") { input ->
        val arn = heldArn(input)
        // All associations come back in one page, because MaxResults and NextToken are ignored.
        obj("LicenseConfigurationAssociations" to resourcesOf(arn).map { mapOf("ResourceArn" to it, "ResourceOwnerId" to account) })
    }
    handle("ListUsageForLicenseConfiguration") { input ->
        val arn = heldArn(input)
        // Each resource counts as one consumed license here, whatever the configuration's counting
        // type, whereas the service counts by vCPU, core, socket or instance; the entries also
        // lack the resource type and association time.
        obj("LicenseConfigurationUsageList" to resourcesOf(arn).map { mapOf("ResourceArn" to it, "ResourceOwnerId" to account, "ConsumedLicenses" to 1) })
    }
    handle("ListFailuresForLicenseConfigurationOperations") { input ->
        val arn = heldArn(input)
        obj("LicenseOperationFailureList" to failures[arn].orEmpty())
    }
}

// Stand-in handler of the resource inventory call.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.resourceInventoryHandlers() {
    val filterFields = mapOf(
        "resource_arn" to "ResourceArn",
        "resource_id" to "ResourceId",
        "resource_type" to "ResourceType",
        "account_id" to "ResourceOwningAccountId",
        "region" to "Region",
    )

    /** The inventory entry of a resource, from its ARN (`arn:aws:<service>:<region>:<account>:<resource>`). */
    fun entry(arn: String): ObjectNode {
        val (service, arnRegion, arnAccount, resource) = arn.split(":", limit = 6).drop(2) + List(4) { "" }
        val type = when {
            service == "rds" -> "RDS"
            service == "ssm" -> "SYSTEMS_MANAGER_MANAGED_INSTANCE"
            resource.startsWith("dedicated-host/") -> "EC2_HOST"
            resource.startsWith("image/") -> "EC2_AMI"
            else -> "EC2_INSTANCE"
        }
        return obj(
            "ResourceArn" to arn,
            "ResourceId" to resource.substringAfterLast('/').substringAfterLast(':'),
            "ResourceType" to type,
            "ResourceOwningAccountId" to arnAccount.ifEmpty { account },
            "Region" to arnRegion.ifEmpty { region },
        )
    }

    fun matches(entry: ObjectNode, filter: JsonNode): Boolean {
        val name = filter["Name"].asText()
        val actual = entry[filterFields[name] ?: fail("InvalidParameterValueException", "Unknown filter name '$name'.")].asText()
        val value = filter["Value"]?.asText() ?: ""
        return when (val condition = filter["Condition"].asText()) {
            "EQUALS" -> actual == value
            "NOT_EQUALS" -> actual != value
            "BEGINS_WITH" -> actual.startsWith(value)
            "CONTAINS" -> actual.contains(value)
            else -> fail("InvalidParameterValueException", "Unknown filter condition '$condition'.")
        }
    }

    handle("ListResourceInventory") { input ->
        val filters = input["Filters"]?.toList().orEmpty()
        // Only resources named in license specifications are listed, typed from their ARN, whereas
        // the service lists what Systems Manager inventory has discovered; paging members are
        // ignored.
        obj("ResourceInventoryList" to table("LicenseSpecifications").keys.map(::entry).filter { entry -> filters.all { matches(entry, it) } })
    }
}

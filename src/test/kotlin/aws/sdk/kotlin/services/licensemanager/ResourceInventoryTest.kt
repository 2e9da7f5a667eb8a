/*
 * Checks that the resource inventory lists resources that have license specifications, with id,
 * type, account and region derived from each ARN. The specify helper must run first, since only
 * specified resources are expected in the inventory. The second test checks that a filter narrows
 * the result by resource type.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ResourceInventoryTest {
    /**
     * Three ARN shapes: an EC2 instance in another account and region, an RDS database, and an
     * image whose account field is empty.
     */
    private val instance = "arn:aws:ec2:eu-west-1:111122223333:instance/i-1"
    private val database = "arn:aws:rds:us-east-1:123456789012:db:orders"
    private val image = "arn:aws:ec2:us-east-1::image/ami-1"

    /** Gives each of [resources] a license specification. */
    private suspend fun LicenseManagerClient.specify(vararg resources: String) {
        val configuration = createLicenseConfiguration(CreateLicenseConfigurationRequest {
            name = "servers"
            licenseCountingType = LicenseCountingType.Instance
        }).licenseConfigurationArn
        for (resource in resources) updateLicenseSpecificationsForResource(UpdateLicenseSpecificationsForResourceRequest {
            resourceArn = resource
            addLicenseSpecifications = listOf(LicenseSpecification { licenseConfigurationArn = configuration })
        })
    }

    @Test
    fun `resources with license specifications are listed with what their ARNs say`() = withStandIn { client ->
        client.specify(instance, database, image)
        val inventory = client.listResourceInventory().resourceInventoryList!!
        // The expected order follows the order in which specify added the resources. The image ARN
        // has no account, yet an account is expected for it, so the owning account does not come
        // from that ARN alone.
        assertEquals(listOf(
            listOf(instance, "i-1", ResourceType.Ec2Instance, "111122223333", "eu-west-1"),
            listOf(database, "orders", ResourceType.Rds, "123456789012", "us-east-1"),
            listOf(image, "ami-1", ResourceType.Ec2Ami, "123456789012", "us-east-1"),
        ), inventory.map { listOf(it.resourceArn, it.resourceId, it.resourceType, it.resourceOwningAccountId, it.region) })
    }

    @Test
    fun `a filter narrows the answer`() = withStandIn { client ->
        client.specify(instance, database, image)
        val narrowed = client.listResourceInventory(ListResourceInventoryRequest {
            // Equals on resource_type with RDS keeps only the database.
            filters = listOf(InventoryFilter { name = "resource_type"; condition = InventoryFilterCondition.Equals; value = "RDS" })
        })
        assertEquals(listOf(database), narrowed.resourceInventoryList?.map { it.resourceArn })
    }
}

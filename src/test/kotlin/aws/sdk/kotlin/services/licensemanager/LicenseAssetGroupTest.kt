/*
 * Takes a license asset group through its whole life and checks that a deleted group can no longer
 * be read. Before the group exists, the first test attaches an instance to a license
 * configuration, and the asset listing at the end expects exactly that instance. The test then
 * creates, updates, reads, lists and deletes the group, comparing many fields at once as lists of
 * values.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseAssetGroupTest {
    @Test
    fun `a group is created, changed, read, listed with its assets and deleted`() = withStandIn { client ->
        val instance = "arn:aws:ec2:us-east-1:123456789012:instance/i-1"
        // The configuration exists only so that the instance below can be linked to it.
        val configuration = client.createLicenseConfiguration(CreateLicenseConfigurationRequest {
            name = "servers"
            licenseCountingType = LicenseCountingType.Instance
        }).licenseConfigurationArn
        // This link is what the asset listing later reports as the group's only asset.
        client.updateLicenseSpecificationsForResource(UpdateLicenseSpecificationsForResourceRequest {
            resourceArn = instance
            addLicenseSpecifications = listOf(LicenseSpecification { licenseConfigurationArn = configuration })
        })

        val ruleset = "arn:aws:license-manager:us-east-1:123456789012:license-asset-ruleset:r-1"
        val created = client.createLicenseAssetGroup(CreateLicenseAssetGroupRequest {
            name = "servers"
            description = "all servers"
            licenseAssetGroupConfigurations = listOf(LicenseAssetGroupConfiguration { usageDimension = "vCPU" })
            associatedLicenseAssetRulesetArns = listOf(ruleset)
            properties = listOf(LicenseAssetGroupProperty { key = "team"; value = "ops" })
            tags = listOf(Tag { key = "env"; value = "prod" })
        })
        // The create response reports its status as the string "ACTIVE", while the read below
        // compares it with the enum LicenseAssetGroupStatus.Active.
        assertEquals("ACTIVE", created.status)
        val arn = created.licenseAssetGroupArn
        // Only the description is sent, so the read below expects the name, configurations,
        // rulesets and properties to stay as they were created.
        val updated = client.updateLicenseAssetGroup(UpdateLicenseAssetGroupRequest { licenseAssetGroupArn = arn; description = "the servers" })
        assertEquals(arn to "ACTIVE", updated.licenseAssetGroupArn to updated.status)

        val group = client.getLicenseAssetGroup(GetLicenseAssetGroupRequest { licenseAssetGroupArn = arn }).licenseAssetGroup!!
        // One list comparison checks six fields; properties are turned into key-value pairs so
        // their order and contents must both match.
        assertEquals(listOf("servers", "the servers", listOf("vCPU"), listOf(ruleset), listOf("team" to "ops"), LicenseAssetGroupStatus.Active),
            listOf(group.name, group.description, group.licenseAssetGroupConfigurations?.map { it.usageDimension }, group.associatedLicenseAssetRulesetArns,
                group.properties?.map { it.key to it.value }, group.status))
        // The listing must hold exactly this group's ARN and nothing else.
        assertEquals(listOf(arn), client.listLicenseAssetGroups().licenseAssetGroups?.map { it.licenseAssetGroupArn })
        val assets = client.listAssetsForLicenseAssetGroup(ListAssetsForLicenseAssetGroupRequest { licenseAssetGroupArn = arn }).assets
        assertEquals(listOf(instance), assets?.map { it.assetArn })
        // The delete response already reports status Deleted.
        assertEquals(LicenseAssetGroupStatus.Deleted, client.deleteLicenseAssetGroup(DeleteLicenseAssetGroupRequest { licenseAssetGroupArn = arn }).status)
    }

    @Test
    fun `a deleted group is refused`() = withStandIn { client ->
        val arn = client.createLicenseAssetGroup(CreateLicenseAssetGroupRequest { name = "retired" }).licenseAssetGroupArn
        client.deleteLicenseAssetGroup(DeleteLicenseAssetGroupRequest { licenseAssetGroupArn = arn })
        // After deletion, a read is expected to fail with InvalidParameterValueException rather
        // than return a group in Deleted status.
        assertThrows<InvalidParameterValueException> { client.getLicenseAssetGroup(GetLicenseAssetGroupRequest { licenseAssetGroupArn = arn }) }
    }
}

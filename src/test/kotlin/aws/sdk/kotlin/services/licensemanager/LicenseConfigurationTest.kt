/*
 * Exercises license configurations through create, update, read, two listings and delete. Two
 * configurations are created so that a filter by counting type and a delete can each be checked
 * against what remains. After an update of the count and status, the read checks the changed
 * fields and the untouched fields alike. The second test checks the exact error message for an
 * unknown ARN.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseConfigurationTest {
    @Test
    fun `configurations are created, read, changed, listed and deleted`() = withStandIn { client ->
        val arn = client.createLicenseConfiguration(CreateLicenseConfigurationRequest {
            name = "databases"
            licenseCountingType = LicenseCountingType.Vcpu
            licenseCount = 8
            licenseCountHardLimit = true
            licenseRules = listOf("#minimumVcpus=2")
            productInformationList = listOf(ProductInformation {
                resourceType = "SSM_MANAGED"
                productInformationFilterList = listOf(ProductInformationFilter {
                    productInformationFilterName = "Platform Name"
                    productInformationFilterComparator = "EQUALS"
                    productInformationFilterValue = listOf("Linux")
                })
            })
            tags = listOf(Tag { key = "team"; value = "data" })
        }).licenseConfigurationArn!!
        // This Instance-counted configuration is the one that the filter and the final listing are
        // expected to return.
        val other = client.createLicenseConfiguration(CreateLicenseConfigurationRequest { name = "hosts"; licenseCountingType = LicenseCountingType.Instance }).licenseConfigurationArn

        // Only the count and the status change, and the read expects the rules, product list and
        // tags to be unchanged.
        client.updateLicenseConfiguration(UpdateLicenseConfigurationRequest { licenseConfigurationArn = arn; licenseCount = 16; licenseConfigurationStatus = "DISABLED" })
        val read = client.getLicenseConfiguration(GetLicenseConfigurationRequest { licenseConfigurationArn = arn })
        // Every value is turned into a string so that one list can mix types; for example, 16
        // becomes "16", the Vcpu enum's value is "vCPU", true becomes "true" and zero consumed
        // licenses becomes "0", while a null field would become "null".
        assertEquals(listOf("databases", "16", "vCPU", "true", "DISABLED", "0"), listOf(read.name, read.licenseCount, read.licenseCountingType?.value, read.licenseCountHardLimit, read.status, read.consumedLicenses).map { it.toString() })
        assertEquals(listOf("#minimumVcpus=2"), read.licenseRules)
        assertEquals(listOf("Linux"), read.productInformationList?.single()?.productInformationFilterList?.single()?.productInformationFilterValue)
        assertEquals("data", read.tags?.single()?.value)

        // The filter value "Instance" matches only the second configuration, not the Vcpu one.
        val instances = ListLicenseConfigurationsRequest { filters = listOf(Filter { name = "licenseCountingType"; values = listOf("Instance") }) }
        assertEquals(listOf(other), client.listLicenseConfigurations(instances).licenseConfigurations?.map { it.licenseConfigurationArn })
        val named = ListLicenseConfigurationsForOrganizationRequest { licenseConfigurationArns = listOf(arn) }
        assertEquals(listOf("databases"), client.listLicenseConfigurationsForOrganization(named).licenseConfigurations?.map { it.name })

        client.deleteLicenseConfiguration(DeleteLicenseConfigurationRequest { licenseConfigurationArn = arn })
        // After the delete, only the second configuration is listed.
        assertEquals(listOf(other), client.listLicenseConfigurations().licenseConfigurations?.map { it.licenseConfigurationArn })
    }

    @Test
    fun `a call about an unknown ARN is refused with the service's message`() = withStandIn { client ->
        val unknown = "arn:aws:license-manager:us-east-1:123456789012:license-configuration:lic-0"
        val e = assertThrows<InvalidParameterValueException> { client.getLicenseConfiguration(GetLicenseConfigurationRequest { licenseConfigurationArn = unknown }) }
        // The message must match exactly, including the full unknown ARN and the trailing period.
        assertEquals("License configuration $unknown does not exist.", e.message)
    }
}

/*
 * Drives the License Manager client against the service that withStandIn starts, to check how
 * license specifications tie resources to license configurations. Two private extensions build the
 * requests: configuration creates a configuration and returns its ARN, and specify adds and
 * removes configuration ARNs on one resource. The first test checks specifications, associations,
 * per-resource usage and consumed counts after adds and a removal. The second checks that a hard
 * limit refuses an association and that the refusal is then listed as an operation failure.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseSpecificationTest {
    private val first = "arn:aws:ec2:us-east-1:123456789012:instance/i-1"
    private val second = "arn:aws:ec2:us-east-1:123456789012:instance/i-2"

    /**
     * Counts by instance; the `!!` fails the test at once if the answer carries no ARN.
     */
    private suspend fun LicenseManagerClient.configuration(count: Long, hardLimit: Boolean): String = createLicenseConfiguration(CreateLicenseConfigurationRequest {
        name = "servers"
        licenseCountingType = LicenseCountingType.Instance
        licenseCount = count
        licenseCountHardLimit = hardLimit
    }).licenseConfigurationArn!!

    /**
     * The defaults let a call only add or only remove; the other list is then set to an empty
     * list.
     */
    private suspend fun LicenseManagerClient.specify(resource: String, add: List<String> = emptyList(), remove: List<String> = emptyList()) =
        updateLicenseSpecificationsForResource(UpdateLicenseSpecificationsForResourceRequest {
            resourceArn = resource
            addLicenseSpecifications = add.map { LicenseSpecification { licenseConfigurationArn = it } }
            removeLicenseSpecifications = remove.map { LicenseSpecification { licenseConfigurationArn = it } }
        })

    @Test
    fun `resources are associated with configurations and each consumes a license`() = withStandIn { client ->
        val kept = client.configuration(10, false)
        val dropped = client.configuration(10, false)
        client.specify(first, add = listOf(kept, dropped))
        client.specify(second, add = listOf(kept))
        // Removing dropped from first, after adding it above, is what should leave dropped with
        // zero consumed licenses in the last assert.
        client.specify(first, remove = listOf(dropped))

        val specifications = client.listLicenseSpecificationsForResource(ListLicenseSpecificationsForResourceRequest { resourceArn = first })
        assertEquals(listOf(kept), specifications.licenseSpecifications?.map { it.licenseConfigurationArn })
        val associations = client.listAssociationsForLicenseConfiguration(ListAssociationsForLicenseConfigurationRequest { licenseConfigurationArn = kept })
        assertEquals(listOf(first, second), associations.licenseConfigurationAssociations?.map { it.resourceArn })
        val usage = client.listUsageForLicenseConfiguration(ListUsageForLicenseConfigurationRequest { licenseConfigurationArn = kept })
        // Each resource is expected to consume exactly one license of kept, in the order the
        // resources were specified.
        assertEquals(listOf(first to 1L, second to 1L), usage.licenseConfigurationUsageList?.map { it.resourceArn to it.consumedLicenses })
        // kept has two resources at one license each, so it reports 2; dropped lost its only
        // association, so it reports 0.
        assertEquals(listOf(2L, 0L), listOf(kept, dropped).map { arn -> client.getLicenseConfiguration(GetLicenseConfigurationRequest { licenseConfigurationArn = arn }).consumedLicenses })
    }

    @Test
    fun `an association past the hard limit is refused and recorded as a failure`() = withStandIn { client ->
        val limited = client.configuration(1, true)
        client.specify(first, add = listOf(limited))
        // With a count of 1 and a hard limit, first takes the only license, so adding the same
        // configuration for second must throw.
        val refused = assertThrows<LicenseUsageException> { client.specify(second, add = listOf(limited)) }
        assertEquals("License configuration $limited has no license left for $second.", refused.message)

        val failures = client.listFailuresForLicenseConfigurationOperations(ListFailuresForLicenseConfigurationOperationsRequest { licenseConfigurationArn = limited })
        val failure = failures.licenseOperationFailureList!!.single()
        // The failure record is expected to carry the refused resource, the exact exception text
        // and the name of the operation that failed.
        assertEquals(listOf(second, refused.message, "UpdateLicenseSpecificationsForResource"), listOf(failure.resourceArn, failure.errorMessage, failure.operationName))
    }
}

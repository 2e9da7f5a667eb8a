/*
 * Checks the license lifecycle through the client: one full create request from createRequest,
 * then a new version, reads of the latest and an earlier version, listings of received licenses,
 * and deletion. The second test checks that a status the client's enum does not name survives a
 * round trip as SdkUnknown with its raw text.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class LicenseTest {
    /**
     * Fills the nested shapes (issuer, validity, entitlements, consumption, metadata) so that the
     * read-back asserts can check each one; every call builds a new request.
     */
    private fun createRequest() = CreateLicenseRequest {
        licenseName = "Designer seats"
        productName = "Designer"
        productSku = "DSG-1"
        issuer { name = "Example Seller" }
        homeRegion = "us-east-1"
        validity { begin = "2026-01-01T00:00:00Z"; end = "2027-01-01T00:00:00Z" }
        entitlements = listOf(Entitlement { name = "Seats"; unit = EntitlementUnit.Count; maxCount = 10 })
        beneficiary = "arn:aws:iam::123456789012:root"
        consumptionConfiguration { borrowConfiguration = BorrowConfiguration { allowEarlyCheckIn = true; maxTimeToLiveInMinutes = 60 } }
        licenseMetadata = listOf(Metadata { name = "tier"; value = "gold" })
        clientToken = "token-1"
    }

    @Test
    fun `licenses are created, versioned, read, listed and deleted`() = withStandIn { client ->
        val created = client.createLicense(createRequest())
        assertEquals(LicenseStatus.Available, created.status)
        assertEquals("1", created.version)
        val arn = created.licenseArn!!

        // Only the name and a token are set. The latest read below still expects the issuer,
        // entitlements and the rest, so a new version keeps the fields it leaves unset.
        val second = client.createLicenseVersion(CreateLicenseVersionRequest { licenseArn = arn; licenseName = "Designer seats 2026"; clientToken = "token-2" })
        assertEquals("2", second.version)

        val latest = client.getLicense(GetLicenseRequest { licenseArn = arn }).license!!
        assertEquals("Designer seats 2026", latest.licenseName)
        assertEquals("Example Seller", latest.issuer?.name)
        assertEquals(10L, latest.entitlements?.single()?.maxCount)
        assertEquals(60, latest.consumptionConfiguration?.borrowConfiguration?.maxTimeToLiveInMinutes)
        assertEquals("gold", latest.licenseMetadata?.single()?.value)
        assertEquals("2027-01-01T00:00:00Z", latest.validity?.end)
        // Asking for version 1 gives the name from before the change.
        assertEquals("Designer seats", client.getLicense(GetLicenseRequest { licenseArn = arn; version = "1" }).license?.licenseName)
        assertEquals(listOf("1", "2"), client.listLicenseVersions(ListLicenseVersionsRequest { licenseArn = arn }).licenses?.map { it.version })

        val received = client.listReceivedLicenses(ListReceivedLicensesRequest { licenseArns = listOf(arn) }).licenses!!.single()
        assertEquals(arn, received.licenseArn)
        assertEquals(ReceivedStatus.Active, received.receivedMetadata?.receivedStatus)
        // The SKU filter names a value the license does not have, so the organization listing is
        // expected to be empty rather than null.
        val byFilter = ListReceivedLicensesForOrganizationRequest { filters = listOf(Filter { name = "ProductSKU"; values = listOf("OTHER") }) }
        assertEquals(emptyList<GrantedLicense>(), client.listReceivedLicensesForOrganization(byFilter).licenses)

        // sourceVersion names the latest version, 2.
        val deleted = client.deleteLicense(DeleteLicenseRequest { licenseArn = arn; sourceVersion = "2" })
        assertEquals(LicenseDeletionStatus.Deleted, deleted.status)
        assertNotNull(deleted.deletionDate)
    }

    @Test
    fun `a status the client does not know comes back as SdkUnknown with its text`() = withStandIn { client ->
        val arn = client.createLicense(createRequest()).licenseArn
        // Sends a status outside the enum. The assert below needs two SdkUnknown values with the
        // same text to compare equal.
        client.createLicenseVersion(CreateLicenseVersionRequest { licenseArn = arn; status = LicenseStatus.SdkUnknown("SUSPENDED") })
        assertEquals(LicenseStatus.SdkUnknown("SUSPENDED"), client.getLicense(GetLicenseRequest { licenseArn = arn }).license?.status)
    }
}

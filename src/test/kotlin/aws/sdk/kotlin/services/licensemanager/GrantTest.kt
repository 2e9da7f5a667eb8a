/*
 * Drives the grant operations in sequence through the client that withStandIn supplies, and checks
 * status, version and listing results at each step. The first test depends on its order: it
 * creates a grant, versions it, accepts it, rejects a second grant, filters the listings, then
 * deletes the first grant and reads it back. The second test checks that accepting an ARN the
 * service has never issued raises InvalidParameterValueException.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.AcceptGrantRequest
import aws.sdk.kotlin.services.licensemanager.model.AllowedOperation
import aws.sdk.kotlin.services.licensemanager.model.CreateGrantRequest
import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionRequest
import aws.sdk.kotlin.services.licensemanager.model.DeleteGrantRequest
import aws.sdk.kotlin.services.licensemanager.model.Filter
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.sdk.kotlin.services.licensemanager.model.InvalidParameterValueException
import aws.sdk.kotlin.services.licensemanager.model.ListDistributedGrantsRequest
import aws.sdk.kotlin.services.licensemanager.model.ListReceivedGrantsForOrganizationRequest
import aws.sdk.kotlin.services.licensemanager.model.RejectGrantRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GrantTest {
    /**
     * This ARN is sent at creation and is expected back both from the grant listing and as the key
     * for the received-grants listing.
     */
    private val license = "arn:aws:license-manager::123456789012:license:l-1"

    @Test
    fun `grants are created, versioned, accepted, rejected, deleted and listed`() = withStandIn { client ->
        val created = client.createGrant(CreateGrantRequest {
            grantName = "g"
            licenseArn = license
            principals = listOf("arn:aws:iam::210987654321:root")
            homeRegion = "us-east-1"
            allowedOperations = listOf(AllowedOperation.CheckoutLicense)
        })
        // The !! makes the test fail at once if the create response has no ARN.
        val arn = created.grantArn!!
        // Comparing a pair checks the status and the version in one assertion: a new grant is
        // PendingAccept at version "1".
        assertEquals(GrantStatus.PendingAccept to "1", created.status to created.version)
        val next = client.createGrantVersion(CreateGrantVersionRequest {
            grantArn = arn
            grantName = "g2"
            allowedOperations = listOf(AllowedOperation.CheckoutLicense, AllowedOperation.CheckInLicense)
        })
        // Each createGrantVersion call is expected to raise the version by one, from "1" to "2".
        assertEquals("2", next.version)
        assertEquals(GrantStatus.Active, client.acceptGrant(AcceptGrantRequest { grantArn = arn }).status)
        // This second grant uses a different license ARN, which keeps it out of the
        // received-grants listing for the first license at the end.
        val other = client.createGrant(CreateGrantRequest { grantName = "o"; licenseArn = "arn:other" }).grantArn!!
        assertEquals(GrantStatus.Rejected, client.rejectGrant(RejectGrantRequest { grantArn = other }).status)

        // single() fails unless filtering by ARN returns exactly one grant.
        val grant = client.listDistributedGrants(ListDistributedGrantsRequest { grantArns = listOf(arn) }).grants!!.single()
        // The name is the versioned "g2", while the license, principal and region come from the
        // original create; the only principal is reported as granteePrincipalArn.
        assertEquals(listOf("g2", license, "arn:aws:iam::210987654321:root", "us-east-1"), listOf(grant.grantName, grant.licenseArn, grant.granteePrincipalArn, grant.homeRegion))
        assertEquals(listOf(AllowedOperation.CheckoutLicense, AllowedOperation.CheckInLicense), grant.grantedOperations)
        // The status filter value is the upper-case string "REJECTED", and it should match only
        // the second grant.
        val rejected = client.listDistributedGrants(ListDistributedGrantsRequest { filters = listOf(Filter { name = "GrantStatus"; values = listOf("REJECTED") }) })
        assertEquals(listOf(other), rejected.grants!!.map { it.grantArn })

        // The delete names version "2", the grant's current version.
        assertEquals(GrantStatus.Deleted, client.deleteGrant(DeleteGrantRequest { grantArn = arn; version = "2" }).status)
        val received = client.listReceivedGrantsForOrganization(ListReceivedGrantsForOrganizationRequest { licenseArn = license })
        // A deleted grant is still listed, with status Deleted, so deletion is expected to change
        // the status rather than remove the record.
        assertEquals(listOf(arn to GrantStatus.Deleted), received.grants!!.map { it.grantArn to it.grantStatus })
    }

    @Test
    fun `accepting a grant the service does not hold is refused`() = withStandIn { client ->
        assertThrows<InvalidParameterValueException> { client.acceptGrant(AcceptGrantRequest { grantArn = "arn:aws:license-manager::123456789012:grant:g-none" }) }
    }
}

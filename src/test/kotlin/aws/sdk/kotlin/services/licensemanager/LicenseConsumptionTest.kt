/*
 * Checks that checking in and extending both refuse a consumption token the server does not hold,
 * throwing ResourceNotFoundException. Each call's message must name its own token exactly.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseRequest
import aws.sdk.kotlin.services.licensemanager.model.ExtendLicenseConsumptionRequest
import aws.sdk.kotlin.services.licensemanager.model.ResourceNotFoundException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseConsumptionTest {
    @Test
    fun `a token the licence server does not hold is refused by both calls`() = withStandIn { client ->
        val checkIn = assertThrows<ResourceNotFoundException> {
            client.checkInLicense(CheckInLicenseRequest { licenseConsumptionToken = "token-a"; beneficiary = "user-1" })
        }
        // The token appears in single quotes inside the message.
        assertEquals("License consumption token 'token-a' not found.", checkIn.message)
        val extend = assertThrows<ResourceNotFoundException> {
            client.extendLicenseConsumption(ExtendLicenseConsumptionRequest { licenseConsumptionToken = "token-b" })
        }
        assertEquals("License consumption token 'token-b' not found.", extend.message)
    }
}

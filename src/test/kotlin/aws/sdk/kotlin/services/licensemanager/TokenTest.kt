/*
 * Checks tokens through the client. Creation gives a refresh token, and listing by license ARN
 * shows only that license's tokens. The token can be exchanged for an access token, and deletion
 * removes it from listings and stops the exchange.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.Filter
import aws.sdk.kotlin.services.licensemanager.model.GetAccessTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.ListTokensRequest
import aws.sdk.kotlin.services.licensemanager.model.TokenType
import aws.sdk.kotlin.services.licensemanager.model.ValidationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Duration
import java.time.Instant

class TokenTest {
    /**
     * Both tests share this request; copy builds a variant without changing it.
     */
    private val create = CreateTokenRequest {
        licenseArn = "arn:aws:license-manager::123456789012:license:l-1"
        roleArns = listOf("arn:aws:iam::123456789012:role/r")
        expirationInDays = 30
    }

    @Test
    fun `tokens are created, listed, exchanged and deleted`() = withStandIn { client ->
        val created = client.createToken(create)
        assertEquals(TokenType.RefreshToken, created.tokenType)
        // A second token on another license, which the filter below must exclude for single() to
        // pass.
        client.createToken(create.copy { licenseArn = "arn:aws:license-manager::123456789012:license:l-2" })
        val byLicense = ListTokensRequest { filters = listOf(Filter { name = "LicenseArn"; values = listOf(create.licenseArn!!) }) }
        val listed = client.listTokens(byLicense).tokens!!.single()
        assertEquals(listOf(created.tokenId, create.licenseArn), listOf(listed.tokenId, listed.licenseArn))
        // The expiry should be 30 days after creation. Time has passed since then, so the span
        // from now is a little under 30 days, and toDays truncates; adding a minute keeps 29.99
        // days from reading as 29.
        assertEquals(30, Duration.between(Instant.now(), Instant.parse(listed.expirationTime)).plusMinutes(1).toDays())
        assertTrue(client.getAccessToken(GetAccessTokenRequest { token = created.token }).accessToken!!.isNotEmpty())
        client.deleteToken(DeleteTokenRequest { tokenId = created.tokenId })
        // The listing after the delete is expected to be empty, not null.
        assertEquals(emptyList<Any>(), client.listTokens(byLicense).tokens)
    }

    @Test
    fun `a deleted token no longer gets an access token`() = withStandIn { client ->
        val created = client.createToken(create)
        client.deleteToken(DeleteTokenRequest { tokenId = created.tokenId })
        // Exchanging a deleted token is expected to be refused with ValidationException.
        assertThrows<ValidationException> { client.getAccessToken(GetAccessTokenRequest { token = created.token }) }
    }
}

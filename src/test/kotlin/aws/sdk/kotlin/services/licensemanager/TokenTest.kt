package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.GetAccessTokenRequest
import aws.sdk.kotlin.services.licensemanager.model.Tag
import aws.sdk.kotlin.services.licensemanager.model.TokenType
import aws.sdk.kotlin.services.licensemanager.model.ValidationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Duration
import java.time.Instant

class TokenTest {
    private val create = CreateTokenRequest {
        licenseArn = "arn:aws:license-manager::123456789012:license:l-1"
        roleArns = listOf("arn:aws:iam::123456789012:role/r")
        expirationInDays = 30
        tags = listOf(Tag { key = "team"; value = "a" })
    }

    @Test
    fun `tokens are created, listed, exchanged and deleted`() = withStandIn { client ->
        val created = client.createToken(create)
        assertEquals(TokenType.RefreshToken, created.tokenType)
        val listed = client.listTokens().tokens!!.single()
        assertEquals(listOf(created.tokenId, create.licenseArn), listOf(listed.tokenId, listed.licenseArn))
        assertEquals(30, Duration.between(Instant.now(), Instant.parse(listed.expirationTime)).plusMinutes(1).toDays())
        assertTrue(client.getAccessToken(GetAccessTokenRequest { token = created.token }).accessToken!!.isNotEmpty())
        client.deleteToken(DeleteTokenRequest { tokenId = created.tokenId })
        assertEquals(emptyList<Any>(), client.listTokens().tokens)
    }

    @Test
    fun `a deleted token no longer gets an access token`() = withStandIn { client ->
        val created = client.createToken(create)
        client.deleteToken(DeleteTokenRequest { tokenId = created.tokenId })
        assertThrows<ValidationException> { client.getAccessToken(GetAccessTokenRequest { token = created.token }) }
    }
}

/*
 * Checks tagging on a license asset ruleset that the tagged helper creates with three tags. The
 * tests cover tags listed back in the order sent, untagging refused for an unknown ARN, and
 * untagging two keys leaving the third.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetRulesetRequest
import aws.sdk.kotlin.services.licensemanager.model.InvalidParameterValueException
import aws.sdk.kotlin.services.licensemanager.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.licensemanager.model.Tag
import aws.sdk.kotlin.services.licensemanager.model.UntagResourceRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagTest {
    /**
     * Order matters: listings are compared with this whole list.
     */
    private val sent = listOf(Tag { key = "team"; value = "ops" }, Tag { key = "cost"; value = "42" }, Tag { key = "env"; value = "prod" })

    private suspend fun LicenseManagerClient.tagged(): String =
        createLicenseAssetRuleset(CreateLicenseAssetRulesetRequest { name = "tagged"; tags = sent }).licenseAssetRulesetArn!!

    @Test
    fun `tags sent on create are listed, and an unknown resource is refused`() = withStandIn { client ->
        val arn = client.tagged()
        assertEquals(sent, client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
        assertThrows<InvalidParameterValueException> {
            // Appending -gone gives an ARN that no resource has, which is expected to be refused
            // with InvalidParameterValueException.
            client.untagResource(UntagResourceRequest { resourceArn = "$arn-gone"; tagKeys = listOf("team") })
        }
    }

    @Test
    fun `untagged keys are gone and the others stay`() = withStandIn { client ->
        val arn = client.tagged()
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team", "env") })
        // Removing team and env from team, cost and env leaves only cost, at index 1 of sent.
        assertEquals(listOf(sent[1]), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }
}

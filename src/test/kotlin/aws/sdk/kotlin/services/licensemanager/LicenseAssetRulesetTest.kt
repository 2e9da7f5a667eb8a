/*
 * Checks that license asset rulesets keep their fields across create, read, update and list. The
 * first test updates only the name and expects the description to survive, so an update that
 * leaves out a member is expected to leave it unchanged. The second test builds one rule that uses
 * every statement kind, nested inside both the instance and license statements. It then expects
 * the read-back rules to equal the sent list.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.AndRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseAssetRulesetRequest
import aws.sdk.kotlin.services.licensemanager.model.GetLicenseAssetRulesetRequest
import aws.sdk.kotlin.services.licensemanager.model.InstanceRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule
import aws.sdk.kotlin.services.licensemanager.model.LicenseRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.MatchingRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.OrRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.RuleStatement
import aws.sdk.kotlin.services.licensemanager.model.ScriptRuleStatement
import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseAssetRulesetRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LicenseAssetRulesetTest {
    @Test
    fun `a created ruleset is read, changed and listed`() = withStandIn { client ->
        val arn = client.createLicenseAssetRuleset(CreateLicenseAssetRulesetRequest {
            name = "windows"
            description = "Windows servers"
        }).licenseAssetRulesetArn!!
        val created = client.getLicenseAssetRuleset(GetLicenseAssetRulesetRequest { licenseAssetRulesetArn = arn }).licenseAssetRuleset!!
        assertEquals(listOf(arn, "windows", "Windows servers"), listOf(created.licenseAssetRulesetArn, created.name, created.description))

        // Description is left unset here, and the serializer writes no key for a null member, so
        // the service never receives a new description.
        val updated = client.updateLicenseAssetRuleset(UpdateLicenseAssetRulesetRequest {
            licenseAssetRulesetArn = arn
            name = "linux"
        })
        assertEquals(arn, updated.licenseAssetRulesetArn)
        // single() fails unless exactly one ruleset is listed.
        val listed = client.listLicenseAssetRulesets().licenseAssetRulesets!!.single()
        // The name is the updated "linux", while the description is still the created "Windows
        // servers".
        assertEquals(listOf(arn, "linux", "Windows servers"), listOf(listed.licenseAssetRulesetArn, listed.name, listed.description))
    }

    @Test
    fun `nested rule statements come back as they were sent`() = withStandIn { client ->
        val matching = MatchingRuleStatement { keyToMatch = "platform"; constraint = "equals"; valueToMatch = listOf("Windows", "Linux") }
        val script = ScriptRuleStatement { keyToMatch = "cores"; script = "cores > 4" }
        // The instance statement fills all four slots, and the license statement fills three,
        // leaving out the script slot, so both a set and an unset member must survive the round
        // trip.
        val rules = listOf(
            LicenseAssetRule { ruleStatement = RuleStatement {
                instanceRuleStatement = InstanceRuleStatement {
                    andRuleStatement = AndRuleStatement { matchingRuleStatements = listOf(matching); scriptRuleStatements = listOf(script) }
                    // The same matching statement appears twice in a row, so repeated elements
                    // must not be merged.
                    orRuleStatement = OrRuleStatement { matchingRuleStatements = listOf(matching, matching); scriptRuleStatements = listOf(script) }
                    matchingRuleStatement = matching
                    scriptRuleStatement = script
                }
                licenseRuleStatement = LicenseRuleStatement {
                    andRuleStatement = AndRuleStatement { matchingRuleStatements = listOf(matching) }
                    orRuleStatement = OrRuleStatement { scriptRuleStatements = listOf(script) }
                    matchingRuleStatement = matching
                }
            } },
        )
        val arn = client.createLicenseAssetRuleset(CreateLicenseAssetRulesetRequest { name = "nested"; this.rules = rules }).licenseAssetRulesetArn
        // The whole list is compared at once, so a dropped, reordered or altered nested member
        // fails the test.
        assertEquals(rules, client.getLicenseAssetRuleset(GetLicenseAssetRulesetRequest { licenseAssetRulesetArn = arn }).licenseAssetRuleset?.rules)
    }
}

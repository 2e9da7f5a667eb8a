/*
 * Maps an auth scheme id to the identity provider that supplies its identity. Only SigV4 is wired,
 * to the config's credentialsProvider, and any other scheme id fails with IllegalStateException.
 */
package aws.sdk.kotlin.services.licensemanager.auth

import aws.sdk.kotlin.services.licensemanager.LicenseManagerClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.IdentityProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig

/**
 * Adapt an [LicenseManagerClient.Config] to a [IdentityProviderConfig]
 */
internal class LicenseManagerIdentityProviderConfigAdapter(
    private val config: LicenseManagerClient.Config
) : IdentityProviderConfig {
    override fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider = when (schemeId.id) {
        "aws.auth#sigv4" -> config.credentialsProvider
        else -> throw IllegalStateException("auth scheme $schemeId not configured for client")
    }
}

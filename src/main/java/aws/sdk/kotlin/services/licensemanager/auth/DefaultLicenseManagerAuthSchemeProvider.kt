/*
 * Chooses the auth options for a License Manager operation. Options are looked up by operation
 * name, falling back to a service-wide default list that holds only SigV4. If a scheme preference
 * is configured, the list is then reordered to follow it.
 */
package aws.sdk.kotlin.services.licensemanager.auth

import aws.sdk.kotlin.services.licensemanager.endpoints.LicenseManagerEndpointProvider
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.http.auth.reprioritizeAuthOptions
import aws.smithy.kotlin.runtime.http.auth.sigV4

internal class DefaultLicenseManagerAuthSchemeProvider(
    private val endpointProvider: LicenseManagerEndpointProvider? = null,
    private val authSchemePreference: List<AuthSchemeId>? = null,
) : LicenseManagerAuthSchemeProvider {
    /**
     * This map is empty, so every operation name misses and resolves to serviceDefaults.
     */
    private val operationOverrides: Map<String, List<AuthOption>> = emptyMap()
    private val serviceDefaults: List<AuthOption> = listOf(
        sigV4(),
    )
    override suspend fun resolveAuthScheme(params: LicenseManagerAuthSchemeParameters): List<AuthOption> {
        val opOptions = operationOverrides[params.operationName] ?: serviceDefaults

        authSchemePreference?.let { pref ->
            reprioritizeAuthOptions(pref, opOptions)?.let {
                return@resolveAuthScheme it
            }
        }

        return opOptions
    }
}

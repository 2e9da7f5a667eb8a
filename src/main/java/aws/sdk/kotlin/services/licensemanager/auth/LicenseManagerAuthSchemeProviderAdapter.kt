/*
 * Bridges the runtime's per-request auth resolution to the client's configured provider. The
 * operation name in each request's context becomes a parameters object, which the provider turns
 * into a list of auth options.
 */
package aws.sdk.kotlin.services.licensemanager.auth

import aws.sdk.kotlin.services.licensemanager.LicenseManagerClient
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Adapt the client config's [LicenseManagerAuthSchemeProvider] as an [AuthSchemeResolver].
 */
internal class LicenseManagerAuthSchemeProviderAdapter(private val config: LicenseManagerClient.Config) : AuthSchemeResolver {
    override suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption> {
        val params = LicenseManagerAuthSchemeParameters {
            // The operation name is the only parameter the provider receives, so every choice of
            // options depends on it alone.
            operationName = request.context[SdkClientOption.OperationName]
        }
        return config.authSchemeProvider.resolveAuthScheme(params)
    }
}

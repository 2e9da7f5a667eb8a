package aws.sdk.kotlin.services.licensemanager.endpoints

import java.net.URI

/** What an endpoint is resolved from: the client's region and its explicit endpoint URL. */
public class LicenseManagerEndpointParameters(public val region: String?, public val endpoint: String?)

/** Resolves where the client sends its requests. */
public fun interface LicenseManagerEndpointProvider {
    /**
     * A fun interface, so a lambda can serve as the provider in the client config.
     */
    public suspend fun resolveEndpoint(params: LicenseManagerEndpointParameters): URI
}

/** An explicit endpoint URL wins; else the service's address in the region. */
public class DefaultLicenseManagerEndpointProvider : LicenseManagerEndpointProvider {
    override suspend fun resolveEndpoint(params: LicenseManagerEndpointParameters): URI = when {
        // The URL is used as given; the region plays no part in the host then.
        params.endpoint != null -> URI(params.endpoint)
        params.region != null -> URI("https://license-manager.${params.region}.amazonaws.com")
        else -> throw IllegalArgumentException("no endpoint: set endpointUrl or a region on the client")
    }
}

// Stand-in for the runtime library's identity types.
package aws.smithy.kotlin.runtime.identity

import aws.smithy.kotlin.runtime.auth.AuthSchemeId

/** Who signs a request, such as a pair of credentials. */
public interface Identity

public interface IdentityProvider {
    public suspend fun resolve(): Identity
}

public interface IdentityProviderConfig {
    public fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider
}

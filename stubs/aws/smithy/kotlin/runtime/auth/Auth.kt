// Stand-in for the runtime library's auth scheme types.
package aws.smithy.kotlin.runtime.auth

public data class AuthSchemeId(val id: String) {
    override fun toString(): String = id

    public companion object {
        public val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
    }
}

/** A scheme that a call may be signed with. */
public data class AuthOption(val schemeId: AuthSchemeId)

public interface AuthSchemeProvider<in T> {
    public suspend fun resolveAuthScheme(params: T): List<AuthOption>
}

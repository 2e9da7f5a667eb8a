// Stand-in for the runtime library's credentials and their providers.
package aws.smithy.kotlin.runtime.auth.awscredentials

import aws.smithy.kotlin.runtime.identity.Identity
import aws.smithy.kotlin.runtime.identity.IdentityProvider

public data class Credentials(val accessKeyId: String, val secretAccessKey: String, val sessionToken: String? = null) : Identity {
    override fun toString(): String = "Credentials(accessKeyId=$accessKeyId)"
}

public interface CredentialsProvider : IdentityProvider {
    override suspend fun resolve(): Credentials
}

public class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(): Credentials = credentials
}

/** Reads AWS_ACCESS_KEY_ID, AWS_SECRET_ACCESS_KEY and AWS_SESSION_TOKEN at each call. */
public class EnvironmentCredentialsProvider(private val getenv: (String) -> String? = System::getenv) : CredentialsProvider {
    override suspend fun resolve(): Credentials = Credentials(
        getenv("AWS_ACCESS_KEY_ID") ?: error("no credentials: AWS_ACCESS_KEY_ID is not set"),
        getenv("AWS_SECRET_ACCESS_KEY") ?: error("no credentials: AWS_SECRET_ACCESS_KEY is not set"),
        getenv("AWS_SESSION_TOKEN"),
    )
}

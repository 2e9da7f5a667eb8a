/*
 * Gives each test its own LicenseManagerStandIn and a client pointed at its endpoint, with a fixed
 * region and static credentials. use closes the service when the block ends or throws.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking
import standin.LicenseManagerStandIn

/** Runs [block] with a client pointed at a fresh service stand-in. */
fun withStandIn(block: suspend (LicenseManagerClient) -> Unit): Unit = runBlocking {
    LicenseManagerStandIn().use { standIn ->
        block(LicenseManagerClient {
            endpointUrl = standIn.endpoint
            region = "us-east-1"
            credentialsProvider = StaticCredentialsProvider(Credentials("TESTACCESSKEY", "test-secret-key"))
        })
    }
}

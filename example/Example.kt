// Example: starts the service stand-in, points a client at it, changes the service settings and
// reads them back.
package example

import aws.sdk.kotlin.services.licensemanager.LicenseManagerClient
import aws.sdk.kotlin.services.licensemanager.model.OrganizationConfiguration
import aws.sdk.kotlin.services.licensemanager.model.UpdateServiceSettingsRequest
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import kotlinx.coroutines.runBlocking
import standin.LicenseManagerStandIn

fun main(): Unit = runBlocking {
    LicenseManagerStandIn().use { standIn ->
        val client = LicenseManagerClient.fromEnvironment {
            endpointUrl = standIn.endpoint
            region = "us-east-1"
            credentialsProvider = StaticCredentialsProvider(Credentials("EXAMPLEACCESSKEY", "example-secret-key"))
        }
        client.updateServiceSettings(UpdateServiceSettingsRequest {
            s3BucketArn = "arn:aws:s3:::example-license-reports"
            snsTopicArn = "arn:aws:sns:us-east-1:123456789012:license-alerts"
            enableCrossAccountsDiscovery = true
            enabledDiscoverySourceRegions = listOf("us-east-1", "eu-west-1")
            organizationConfiguration = OrganizationConfiguration { enableIntegration = true }
        })
        // No argument is passed, so the interface's empty request default is sent. The printed
        // text is the response's toString.
        println(client.getServiceSettings())
    }
}

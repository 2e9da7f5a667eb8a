/*
 * Covers three separate paths: settings written with updateServiceSettings and read back, error
 * answers turned into typed exceptions, and endpoint resolution. The error test builds a 400
 * response by hand and calls the GetServiceSettings deserializer directly, with no client or
 * server. The endpoint test calls the default provider with region and endpoint-url parameters.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.endpoints.DefaultLicenseManagerEndpointProvider
import aws.sdk.kotlin.services.licensemanager.endpoints.LicenseManagerEndpointParameters
import aws.sdk.kotlin.services.licensemanager.model.AuthorizationException
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.OrganizationConfiguration
import aws.sdk.kotlin.services.licensemanager.model.UpdateServiceSettingsRequest
import aws.sdk.kotlin.services.licensemanager.model.AccessDeniedException
import aws.sdk.kotlin.services.licensemanager.serde.GetServiceSettingsOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.URI

class ServiceSettingsTest {
    @Test
    fun `updated settings are read back`() = withStandIn { client ->
        client.updateServiceSettings(UpdateServiceSettingsRequest {
            s3BucketArn = "arn:aws:s3:::reports"
            enableCrossAccountsDiscovery = true
            // The request field is enabledDiscoverySourceRegions while the read field is
            // crossRegionDiscoverySourceRegions; the test expects the same list under both names.
            enabledDiscoverySourceRegions = listOf("eu-west-1")
            organizationConfiguration = OrganizationConfiguration { enableIntegration = true }
        })
        val settings = client.getServiceSettings()
        assertEquals("arn:aws:s3:::reports", settings.s3BucketArn)
        assertEquals(true, settings.enableCrossAccountsDiscovery)
        assertEquals(listOf("eu-west-1"), settings.crossRegionDiscoverySourceRegions)
        assertEquals(true, settings.organizationConfiguration?.enableIntegration)
        // Each enabled source region is expected to appear in the service status map with status
        // ENABLED.
        assertEquals("ENABLED", settings.serviceStatus?.crossRegionDiscovery?.message?.get("eu-west-1")?.status)
    }

    /**
     * Builds a 400 response from the body bytes and headers and passes the same bytes as the
     * payload. The deserializer must throw for this status, and assertThrows returns the exception
     * it caught.
     */
    private fun errorOf(body: String, headers: Map<String, List<String>> = emptyMap()): LicenseManagerException {
        val payload = body.toByteArray()
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), Headers.of(headers), HttpBody.fromBytes(payload)))
        return assertThrows<LicenseManagerException> { GetServiceSettingsOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
    }

    @Test
    fun `error answers become the exceptions their codes name`() {
        // The namespace before # in __type is dropped, leaving AuthorizationException.
        val fromBody = errorOf("""{"__type":"com.example#AuthorizationException","Message":"not allowed"}""")
        assertTrue(fromBody is AuthorizationException)
        assertEquals("not allowed", fromBody.message)

        // The header's code wins and its part after the colon is dropped; the message still comes
        // from the body.
        val fromHeader = errorOf("""{"Message":"bad input"}""", mapOf("X-Amzn-ErrorType" to listOf("AccessDeniedException:http://internal/")))
        assertTrue(fromHeader is AccessDeniedException)
        assertEquals("bad input", fromHeader.message)

        // A code with no matching exception class gives the base LicenseManagerException, which
        // keeps the code in sdkErrorMetadata; lowercase code and message keys are read as well.
        val unknown = errorOf("""{"code":"SomethingElseException","message":"odd"}""")
        assertEquals(LicenseManagerException::class, unknown::class)
        assertEquals("odd", unknown.message)
        assertEquals("SomethingElseException", unknown.sdkErrorMetadata.errorCode)

        // A body that is not JSON makes the error reader throw. The deserializer is expected to
        // wrap that in a base exception whose message starts with Failed to parse response.
        val unparsable = errorOf("<html>gateway error</html>")
        assertEquals(LicenseManagerException::class, unparsable::class)
        assertTrue(unparsable.message!!.startsWith("Failed to parse response"))
    }

    @Test
    fun `endpoint url wins over the region, and neither is an error`() = runBlocking {
        val provider = DefaultLicenseManagerEndpointProvider()
        // When an endpoint url is given it is used as is, and the region is ignored.
        assertEquals(URI("http://localhost:1"), provider.resolveEndpoint(LicenseManagerEndpointParameters("eu-west-1", "http://localhost:1")))
        assertEquals("license-manager.eu-west-1.amazonaws.com", provider.resolveEndpoint(LicenseManagerEndpointParameters("eu-west-1", null)).host)
        // With neither a region nor an endpoint url, resolution throws IllegalArgumentException.
        assertThrows<IllegalArgumentException> { provider.resolveEndpoint(LicenseManagerEndpointParameters(null, null)) }
        // Ends the block with Unit so that the function returns Unit. Otherwise the last
        // expression, the exception from assertThrows, would be the return value, and JUnit runs
        // only test methods that return nothing.
        Unit
    }
}

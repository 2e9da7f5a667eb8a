/*
 * Checks report generators through the client. The first test creates a generator with every field
 * set and updates only its frequency and description. It then reads the generator back to see the
 * changed fields replaced and the others kept, lists it, deletes it and finds the list empty. The
 * second test checks that a get after delete throws ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ReportGeneratorTest {
    @Test
    fun `a generator is created, read, changed, listed and deleted`() = withStandIn { client ->
        val arn = client.createLicenseManagerReportGenerator(CreateLicenseManagerReportGeneratorRequest {
            reportGeneratorName = "monthly"
            type = listOf(ReportType.LicenseConfigurationUsageReport)
            reportContext = ReportContext { licenseConfigurationArns = listOf("arn:aws:license-manager:us-east-1:123456789012:license-configuration:lic-1") }
            reportFrequency = ReportFrequency { period = ReportFrequencyType.Month; value = 1 }
            description = "usage"
            tags = listOf(Tag { key = "team"; value = "ops" })
        }).licenseManagerReportGeneratorArn
        // The update leaves out name, type, context and tags; the asserts below expect those to
        // keep their created values.
        client.updateLicenseManagerReportGenerator(UpdateLicenseManagerReportGeneratorRequest {
            licenseManagerReportGeneratorArn = arn
            reportFrequency = ReportFrequency { period = ReportFrequencyType.Week; value = 2 }
            description = "weekly usage"
        })

        val generator = client.getLicenseManagerReportGenerator(GetLicenseManagerReportGeneratorRequest { licenseManagerReportGeneratorArn = arn }).reportGenerator!!
        assertEquals(arn, generator.licenseManagerReportGeneratorArn)
        assertEquals("monthly", generator.reportGeneratorName)
        assertEquals(listOf(ReportType.LicenseConfigurationUsageReport), generator.reportType)
        assertEquals(listOf("arn:aws:license-manager:us-east-1:123456789012:license-configuration:lic-1"), generator.reportContext?.licenseConfigurationArns)
        // Compares whole ReportFrequency objects, so this relies on the model's value equality;
        // Week/2 in place of Month/1 shows the update took.
        assertEquals(ReportFrequency { period = ReportFrequencyType.Week; value = 2 }, generator.reportFrequency)
        assertEquals("weekly usage", generator.description)
        assertEquals(listOf(Tag { key = "team"; value = "ops" }), generator.tags)

        assertEquals(listOf(arn), client.listLicenseManagerReportGenerators(ListLicenseManagerReportGeneratorsRequest {}).reportGenerators?.map { it.licenseManagerReportGeneratorArn })
        client.deleteLicenseManagerReportGenerator(DeleteLicenseManagerReportGeneratorRequest { licenseManagerReportGeneratorArn = arn })
        // After the delete the list is expected to be empty, not null.
        assertEquals(emptyList<ReportGenerator>(), client.listLicenseManagerReportGenerators(ListLicenseManagerReportGeneratorsRequest {}).reportGenerators)
    }

    @Test
    fun `reading a deleted generator is refused`() = withStandIn { client ->
        val arn = client.createLicenseManagerReportGenerator(CreateLicenseManagerReportGeneratorRequest { reportGeneratorName = "gone" }).licenseManagerReportGeneratorArn
        client.deleteLicenseManagerReportGenerator(DeleteLicenseManagerReportGeneratorRequest { licenseManagerReportGeneratorArn = arn })
        assertThrows<ResourceNotFoundException> {
            client.getLicenseManagerReportGenerator(GetLicenseManagerReportGeneratorRequest { licenseManagerReportGeneratorArn = arn })
        }
    }
}

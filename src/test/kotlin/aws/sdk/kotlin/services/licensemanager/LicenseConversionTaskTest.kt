/*
 * Checks that a license conversion task can be created and read back, and that it can be found
 * through a resource filter. Two tasks share the same contexts but point at different instances,
 * so the filter must select by resource ARN. The second test checks that an unknown task id is
 * refused.
 */
package aws.sdk.kotlin.services.licensemanager

import aws.sdk.kotlin.services.licensemanager.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LicenseConversionTaskTest {
    private val instance = "arn:aws:ec2:us-east-1:123456789012:instance/i-1"
    /**
     * The source and destination are shared by both tasks, and whole-object equality is later
     * checked against them.
     */
    private val source = LicenseConversionContext { usageOperation = "RunInstances:0010" }
    private val destination = LicenseConversionContext {
        usageOperation = "RunInstances:0800"
        productCodes = listOf(ProductCodeListItem { productCodeId = "code-1"; productCodeType = ProductCodeType.Marketplace })
    }

    @Test
    fun `a task is started, read and listed by its resource`() = withStandIn { client ->
        val id = client.createLicenseConversionTaskForResource(CreateLicenseConversionTaskForResourceRequest {
            resourceArn = instance
            sourceLicenseContext = source
            destinationLicenseContext = destination
        }).licenseConversionTaskId
        // This task for a second instance is what the ResourceArn filter below must exclude.
        client.createLicenseConversionTaskForResource(CreateLicenseConversionTaskForResourceRequest {
            resourceArn = "arn:aws:ec2:us-east-1:123456789012:instance/i-2"
            sourceLicenseContext = source
            destinationLicenseContext = destination
        })

        val task = client.getLicenseConversionTask(GetLicenseConversionTaskRequest { licenseConversionTaskId = id })
        assertEquals(instance, task.resourceArn)
        assertEquals(source, task.sourceLicenseContext)
        assertEquals(destination, task.destinationLicenseContext)
        // The status is expected to be Succeeded straight after creation, so the test does not
        // poll.
        assertEquals(LicenseConversionTaskStatus.Succeeded, task.status)
        // Only the presence of startTime is checked, not its value.
        assertNotNull(task.startTime)

        val listed = client.listLicenseConversionTasks(ListLicenseConversionTasksRequest {
            filters = listOf(Filter { name = "ResourceArn"; values = listOf(instance) })
        }).licenseConversionTasks
        // The listing must hold exactly the first task, paired with its unchanged destination
        // context.
        assertEquals(listOf(id to destination), listed?.map { it.licenseConversionTaskId to it.destinationLicenseContext })
    }

    @Test
    fun `reading an unknown task id is refused`() = withStandIn { client ->
        assertThrows<InvalidParameterValueException> {
            client.getLicenseConversionTask(GetLicenseConversionTaskRequest { licenseConversionTaskId = "lct-unknown" })
        }
    }
}

// Stand-in handlers of the license-conversion-task calls.
package standin

import java.util.UUID

internal fun LicenseManagerStandIn.licenseConversionTaskHandlers() {
    val tasks = table("license-conversion-task")
    handle("CreateLicenseConversionTaskForResource") { input ->
        val id = "lct-${UUID.randomUUID().toString().replace("-", "")}"
        // The stand-in converts at once: the task has succeeded when it is made.
        val now = System.currentTimeMillis() / 1000
        tasks[id] = obj(
            "LicenseConversionTaskId" to id,
            "ResourceArn" to input["ResourceArn"],
            "SourceLicenseContext" to input["SourceLicenseContext"],
            "DestinationLicenseContext" to input["DestinationLicenseContext"],
            "Status" to "SUCCEEDED",
            "StartTime" to now,
            "LicenseConversionTime" to now,
            "EndTime" to now,
        )
        obj("LicenseConversionTaskId" to id)
    }
    handle("GetLicenseConversionTask") { input ->
        val id = input["LicenseConversionTaskId"]?.asText()
        tasks[id] ?: fail("InvalidParameterValueException", "No license conversion task '$id'.")
    }
    // The whole filtered list comes back in one answer with no NextToken, unlike the service,
    // which pages it.
    handle("ListLicenseConversionTasks") { input ->
        obj("LicenseConversionTasks" to tasks.values.filter { matchesFilters(it, input) })
    }
}

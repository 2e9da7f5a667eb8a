// Stand-in handlers of the report-generator calls.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal fun LicenseManagerStandIn.reportGeneratorHandlers() {
    val generators = table("report-generator")
    // The request member of each kept field, by the name that the generator answers with.
    val fields = mapOf("ReportGeneratorName" to "ReportGeneratorName", "ReportType" to "Type", "ReportContext" to "ReportContext",
        "ReportFrequency" to "ReportFrequency", "Description" to "Description")
    fun copyFields(generator: ObjectNode, input: ObjectNode) {
        for ((name, sent) in fields) input[sent]?.let { generator.set<JsonNode>(name, it) }
    }
    fun generator(input: ObjectNode): ObjectNode {
        val arn = input["LicenseManagerReportGeneratorArn"]?.asText()
        return generators[arn] ?: fail("ResourceNotFoundException", "No report generator '$arn'.")
    }
    // Create keeps the fields as sent, with no check of required members and no use of
    // ClientToken, which the service requires.
    handle("CreateLicenseManagerReportGenerator") { input ->
        val arn = newArn("report-generator")
        val generator = obj("LicenseManagerReportGeneratorArn" to arn)
        copyFields(generator, input)
        input["Tags"]?.let { generator.set<JsonNode>("Tags", it) }
        generators[arn] = generator
        keepTags(arn, input)
        obj("LicenseManagerReportGeneratorArn" to arn)
    }
    handle("GetLicenseManagerReportGenerator") { input -> obj("ReportGenerator" to generator(input)) }
    handle("UpdateLicenseManagerReportGenerator") { input ->
        copyFields(generator(input), input)
        obj()
    }
    handle("DeleteLicenseManagerReportGenerator") { input ->
        generators.values.remove(generator(input))
        obj()
    }
    handle("ListLicenseManagerReportGenerators") { input -> obj("ReportGenerators" to generators.values.filter { matchesFilters(it, input) }) }
}

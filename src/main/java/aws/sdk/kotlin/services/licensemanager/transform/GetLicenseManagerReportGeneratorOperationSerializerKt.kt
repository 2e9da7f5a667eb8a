/*
 * Encodes the request as a JSON object whose only possible member is
 * LicenseManagerReportGeneratorArn. The descriptors are built fresh on each call, the struct is
 * written through them, and the finished byte array becomes the body of the HTTP request.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseManagerReportGeneratorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetLicenseManagerReportGeneratorOperationBody(context: ExecutionContext, input: GetLicenseManagerReportGeneratorRequest): ByteArray {
    val serializer = JsonSerializer()
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
       field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
    }
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // When the ARN is null, the member is omitted rather than written as a JSON null, and the
        // object is closed with no members.
        input.licenseManagerReportGeneratorArn?.let { field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}

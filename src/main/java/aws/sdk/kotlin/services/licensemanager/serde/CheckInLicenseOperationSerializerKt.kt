package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CheckInLicenseRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes CheckInLicenseRequest as a JSON object; null members are left out.
 */
internal fun serializeCheckInLicenseOperationBody(context: ExecutionContext, input: CheckInLicenseRequest): ByteArray {
    val serializer = JsonSerializer()
    val BENEFICIARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Beneficiary"))
    val LICENSECONSUMPTIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConsumptionToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BENEFICIARY_DESCRIPTOR)
        field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.beneficiary?.let { field(BENEFICIARY_DESCRIPTOR, it) }
        input.licenseConsumptionToken?.let { field(LICENSECONSUMPTIONTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Writes a ReportContext as a JSON object with two string arrays, using the same key names that
 * deserializeReportContextDocument reads. It writes into a serializer the caller passes in, so it
 * can emit the object nested inside a larger document.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ReportContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportContextDocument(serializer: Serializer, input: ReportContext) {
    val LICENSEASSETGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetGroupArns"))
    val LICENSECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETGROUPARNS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves its key out entirely, while an empty list is still written, as [];
        // elements go out in list order.
        if (input.licenseAssetGroupArns != null) {
            listField(LICENSEASSETGROUPARNS_DESCRIPTOR) {
                for (el0 in input.licenseAssetGroupArns) {
                    serializeString(el0)
                }
            }
        }
        if (input.licenseConfigurationArns != null) {
            listField(LICENSECONFIGURATIONARNS_DESCRIPTOR) {
                for (el0 in input.licenseConfigurationArns) {
                    serializeString(el0)
                }
            }
        }
    }
}

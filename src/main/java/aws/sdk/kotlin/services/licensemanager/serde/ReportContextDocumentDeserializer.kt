/*
 * Reads a ReportContext from a JSON object, turning its two ARN arrays into lists of strings. The
 * descriptors built on each call give every expected key an index. findNextFieldIndex reports
 * which index the next key matches, and the matching branch reads that value into the builder
 * before the loop asks again. The builder is finished only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ReportContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportContextDocument(deserializer: Deserializer): ReportContext {
    val builder = ReportContext.Builder()
    val LICENSEASSETGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseAssetGroupArns"))
    val LICENSECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseConfigurationArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSEASSETGROUPARNS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key. A key seen twice overwrites the earlier list, and a key that
        // is left out leaves that builder property untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LICENSEASSETGROUPARNS_DESCRIPTOR.index -> builder.licenseAssetGroupArns =
                    deserializer.deserializeList(LICENSEASSETGROUPARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed and dropped, so ["a", null,
                            // "b"] becomes a list of two strings, ["a", "b"]; an empty array
                            // yields an empty list, not null.
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                LICENSECONFIGURATIONARNS_DESCRIPTOR.index -> builder.licenseConfigurationArns =
                    deserializer.deserializeList(LICENSECONFIGURATIONARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // null means the object has no more keys; any key not in OBJ_DESCRIPTOR falls to
                // skipValue, which consumes its value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

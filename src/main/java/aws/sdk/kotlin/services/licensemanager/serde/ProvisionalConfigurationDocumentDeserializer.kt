/*
 * Reads a ProvisionalConfiguration whose only recognised key is MaxTimeToLiveInMinutes, which is
 * read as an integer into the builder. Every other key is skipped, and the builder is built once
 * the object ends.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ProvisionalConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProvisionalConfigurationDocument(deserializer: Deserializer): ProvisionalConfiguration {
        val builder = ProvisionalConfiguration.Builder()
        val MAXTIMETOLIVEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimeToLiveInMinutes"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MAXTIMETOLIVEINMINUTES_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // If the key is missing, the builder's value is never assigned; if it appears
                // twice, the later integer wins.
                when (findNextFieldIndex()) {
                    MAXTIMETOLIVEINMINUTES_DESCRIPTOR.index -> builder.maxTimeToLiveInMinutes = deserializeInt()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Called only after the whole object has been consumed, just before build().
        builder.correctErrors()
        return builder.build()
    }

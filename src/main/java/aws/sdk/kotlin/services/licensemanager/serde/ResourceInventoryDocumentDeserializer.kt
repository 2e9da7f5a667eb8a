/*
 * Reads one JSON object into a ResourceInventory. It builds a field descriptor for each expected
 * JSON key and registers them in an object descriptor, then walks the object key by key. Each
 * recognized value is written to a builder property, the MarketplaceProductCodes array is
 * collected into a list of strings, and keys with no matching descriptor are skipped. Only after
 * the whole object has been read does the builder run correctErrors and build, so every assignment
 * comes before that step.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ResourceInventory
import aws.sdk.kotlin.services.licensemanager.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceInventoryDocument(deserializer: Deserializer): ResourceInventory {
    val builder = ResourceInventory.Builder()
    // These descriptors are rebuilt on every call; each JsonSerialName must match the key on the
    // wire, otherwise that value falls through to skipValue and the builder property stays unset.
    val AMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmiId"))
    val HOSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostId"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val MARKETPLACEPRODUCTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MarketplaceProductCodes"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformVersion"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCEOWNINGACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceOwningAccountId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val USAGEOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UsageOperation"))
    // Each descriptor gets the index the when below compares against only by being registered
    // here, so any descriptor used in a branch must also be added to this builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIID_DESCRIPTOR)
        field(HOSTID_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MARKETPLACEPRODUCTCODES_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCEOWNINGACCOUNTID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(USAGEOPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the registered index of the next key, or null when the object
        // has no more keys; a key that appears twice overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMIID_DESCRIPTOR.index -> builder.amiId = deserializeString()
                HOSTID_DESCRIPTOR.index -> builder.hostId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                MARKETPLACEPRODUCTCODES_DESCRIPTOR.index -> builder.marketplaceProductCodes =
                    deserializer.deserializeList(MARKETPLACEPRODUCTCODES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCEOWNINGACCOUNTID_DESCRIPTOR.index -> builder.resourceOwningAccountId = deserializeString()
                // The raw string is passed through ResourceType.fromValue instead of being stored
                // as text.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                USAGEOPERATION_DESCRIPTOR.index -> builder.usageOperation = deserializeString()
                // Null means the object is finished; a key with no case here has its whole value
                // skipped so that reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after parsing so it sees every field that was set; what it changes is
    // defined by the builder.
    builder.correctErrors()
    return builder.build()
}

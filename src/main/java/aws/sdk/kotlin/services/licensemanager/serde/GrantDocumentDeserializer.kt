/*
 * Reads a Grant from a structured deserializer by walking the object's fields one at a time and
 * sending each known key to the matching builder property. Strings are copied as they are.
 * GrantStatus and each GrantedOperations element are mapped through fromValue, and the list is
 * collected into a fresh mutable list. Keys not registered in OBJ_DESCRIPTOR are skipped. The
 * builder is corrected and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.AllowedOperation
import aws.sdk.kotlin.services.licensemanager.model.Grant
import aws.sdk.kotlin.services.licensemanager.model.GrantStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrantDocument(deserializer: Deserializer): Grant {
    val builder = Grant.Builder()
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val GRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantName"))
    val GRANTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GrantStatus"))
    val GRANTEDOPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GrantedOperations"))
    val GRANTEEPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GranteePrincipalArn"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    // The when branches below match on each descriptor's index, so every descriptor must be added
    // here before the struct is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTARN_DESCRIPTOR)
        field(GRANTNAME_DESCRIPTOR)
        field(GRANTSTATUS_DESCRIPTOR)
        field(GRANTEDOPERATIONS_DESCRIPTOR)
        field(GRANTEEPRINCIPALARN_DESCRIPTOR)
        field(HOMEREGION_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object's fields run out, and that is the only
        // exit from this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GRANTARN_DESCRIPTOR.index -> builder.grantArn = deserializeString()
                GRANTNAME_DESCRIPTOR.index -> builder.grantName = deserializeString()
                GRANTSTATUS_DESCRIPTOR.index -> builder.grantStatus = GrantStatus.fromValue(deserializeString())
                GRANTEDOPERATIONS_DESCRIPTOR.index -> builder.grantedOperations =
                    deserializer.deserializeList(GRANTEDOPERATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AllowedOperation>()
                        while (hasNextElement()) {
                            // A null element is consumed and dropped, so ["A", null, "B"] yields a
                            // two-element list.
                            if (nextHasValue()) {
                                col0.add(AllowedOperation.fromValue(deserializeString()))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                GRANTEEPRINCIPALARN_DESCRIPTOR.index -> builder.granteePrincipalArn = deserializeString()
                HOMEREGION_DESCRIPTOR.index -> builder.homeRegion = deserializeString()
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been assigned, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}

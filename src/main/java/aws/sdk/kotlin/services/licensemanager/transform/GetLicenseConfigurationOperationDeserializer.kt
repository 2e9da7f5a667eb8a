/*
 * Turns HTTP responses for the GetLicenseConfiguration call into either a thrown exception or a
 * populated response builder. On the error path, the whole body is read into memory once and then
 * re-attached to a copied call, so the chosen error deserializer can read the same bytes again.
 * The error code parsed from headers and payload picks one of five typed exceptions, or a generic
 * service exception for any other code. On the success path, one JSON object is read field by
 * field, and each known key is written into the matching builder property.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConfigurationResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseCountingType
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing, so every path through this function ends in a throw.
 */
internal suspend fun throwGetLicenseConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val responseBody = call.response.body
    val payload = responseBody.readAll()
    // withPayload builds a response backed by the bytes already read, and wrappedCall carries it
    // to the per-code deserializers because the original body has been consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause, and its metadata is attached with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Matching on the code is exact. A code such as "ThrottlingException", which is not listed,
    // falls to the generic exception built from the parsed message.
    val exception = when (errorDetails.code) {
        "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> LicenseManagerException(errorDetails.message)
    }
    // Metadata from the buffered response and the parsed details is attached whether the exception
    // is typed or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only keys that are present in the payload assign builder properties, so any absent field leaves
 * that property as the builder already had it.
 */
internal fun deserializeGetLicenseConfigurationOperationBody(builder: GetLicenseConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each JSON name must match the wire key exactly,
    // or that field falls through to the skip branch.
    val AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutomatedDiscoveryInformation"))
    val CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConsumedLicenseSummaryList"))
    val CONSUMEDLICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ConsumedLicenses"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISASSOCIATEWHENNOTFOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisassociateWhenNotFound"))
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val LICENSECONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationId"))
    val LICENSECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseCount"))
    val LICENSECOUNTHARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LicenseCountHardLimit"))
    val LICENSECOUNTINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LicenseCountingType"))
    val LICENSERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseRules"))
    val MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ManagedResourceSummaryList"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val PRODUCTINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationList"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Building the object descriptor registers every field, which gives each descriptor the index
    // that findNextFieldIndex returns below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR)
        field(CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR)
        field(CONSUMEDLICENSES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISASSOCIATEWHENNOTFOUND_DESCRIPTOR)
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(LICENSECONFIGURATIONID_DESCRIPTOR)
        field(LICENSECOUNT_DESCRIPTOR)
        field(LICENSECOUNTHARDLIMIT_DESCRIPTOR)
        field(LICENSECOUNTINGTYPE_DESCRIPTOR)
        field(LICENSERULES_DESCRIPTOR)
        field(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERACCOUNTID_DESCRIPTOR)
        field(PRODUCTINFORMATIONLIST_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one key per pass and stops only when findNextFieldIndex returns null at
        // the end of the object. A key that has no descriptor is passed over with skipValue
        // instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed by its own document function, which is given the
                // same deserializer so it continues from the current position.
                AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR.index -> builder.automatedDiscoveryInformation = deserializeAutomatedDiscoveryInformationDocument(deserializer)
                CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR.index -> builder.consumedLicenseSummaryList = buildList {
                    deserializer.deserializeList(CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and then
                            // dropped, so the list [a, null, b] becomes a two-element list.
                            val element0 = if (nextHasValue()) {
                                deserializeConsumedLicenseSummaryDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (element0 != null) add(element0)
                        }
                    }
                }
                // Counts are read as Long, matching the Long serial kind declared in their
                // descriptors.
                CONSUMEDLICENSES_DESCRIPTOR.index -> builder.consumedLicenses = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISASSOCIATEWHENNOTFOUND_DESCRIPTOR.index -> builder.disassociateWhenNotFound = deserializeBoolean()
                LICENSECONFIGURATIONARN_DESCRIPTOR.index -> builder.licenseConfigurationArn = deserializeString()
                LICENSECONFIGURATIONID_DESCRIPTOR.index -> builder.licenseConfigurationId = deserializeString()
                LICENSECOUNT_DESCRIPTOR.index -> builder.licenseCount = deserializeLong()
                LICENSECOUNTHARDLIMIT_DESCRIPTOR.index -> builder.licenseCountHardLimit = deserializeBoolean()
                // The enum arrives as a string, and LicenseCountingType.fromValue maps it to the
                // model type.
                LICENSECOUNTINGTYPE_DESCRIPTOR.index -> builder.licenseCountingType = deserializeString().let { LicenseCountingType.fromValue(it) }
                // License rules are plain strings, so each element is read directly, with null
                // elements dropped as in the other lists.
                LICENSERULES_DESCRIPTOR.index -> builder.licenseRules = buildList {
                    deserializer.deserializeList(LICENSERULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val element0 = if (nextHasValue()) {
                                deserializeString()
                            } else { deserializeNull(); null }
                            if (element0 != null) add(element0)
                        }
                    }
                }
                // Each managed resource summary is parsed by its own document function, sharing
                // the deserializer's current position.
                MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR.index -> builder.managedResourceSummaryList = buildList {
                    deserializer.deserializeList(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val element0 = if (nextHasValue()) {
                                deserializeManagedResourceSummaryDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (element0 != null) add(element0)
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                // Product information entries are each parsed by their own document function, and
                // null entries are skipped.
                PRODUCTINFORMATIONLIST_DESCRIPTOR.index -> builder.productInformationList = buildList {
                    deserializer.deserializeList(PRODUCTINFORMATIONLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val element0 = if (nextHasValue()) {
                                deserializeProductInformationDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (element0 != null) add(element0)
                        }
                    }
                }
                // Status is stored as a raw string with no enum conversion, unlike the counting
                // type.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Tags are a JSON list of tag objects, not a map. Each object is parsed by the tag
                // document function, and null entries are dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val element0 = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (element0 != null) add(element0)
                        }
                    }
                }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

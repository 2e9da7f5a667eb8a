/*
 * Turns the HTTP response of a GetLicenseConfiguration call into either a
 * GetLicenseConfigurationResponse or a thrown LicenseManagerException. The deserializer class
 * checks the status first and sends any non-success response to the error function, which never
 * returns. On success, the payload, if present, is read into a response builder by the body
 * function. The error path parses the error code and message, picks a specific exception
 * deserializer by code, and attaches error metadata before throwing. The body function declares
 * one descriptor per JSON key, registers them in an object descriptor, and fills the builder by
 * matching each key's index.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ConsumedLicenseSummary
import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConfigurationResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseCountingType
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
import aws.sdk.kotlin.services.licensemanager.model.ManagedResourceSummary
import aws.sdk.kotlin.services.licensemanager.model.ProductInformation
import aws.sdk.kotlin.services.licensemanager.model.Tag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Non-streaming deserializer, so the whole body arrives as a byte array rather than a stream.
 */
internal class GetLicenseConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetLicenseConfigurationResponse> {
    /**
     * Success yields a built response, and any other status ends in an exception, so callers never
     * see a partially filled response for an error.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLicenseConfigurationResponse {
        // throwGetLicenseConfigurationError returns Nothing, so the lines below run only when the
        // status is a success.
        if (!call.response.status.isSuccess()) throwGetLicenseConfigurationError(context, call, payload)
        val builder = GetLicenseConfigurationResponse.Builder()
        // A null payload skips parsing entirely, and the response is built with every field left
        // unset.
        payload?.let { deserializeGetLicenseConfigurationOperationBody(builder, it) }
        // Fields absent from the JSON stay at the builder's defaults.
        return builder.build()
    }
}

/**
 * Declared as Nothing because every path throws: a parse failure, a known error code, or the
 * fallback base exception.
 */
internal fun throwGetLicenseConfigurationError(
    ctx: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing  {
    // The response is paired with the already-read payload bytes so the specific exception
    // deserializers and the metadata step can read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code and message are taken from the headers and payload together.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details exist on this path, so null is passed and only response-level metadata
        // is attached.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    
        // Unknown or missing codes fall through to the base exception with the service message, so
        // new error types still surface as LicenseManagerException.
        val e: LicenseManagerException = when (errorDetails.code) {
            "RateLimitExceededException" -> RateLimitExceededExceptionDeserializer().deserialize(ctx, wrappedCall, payload)
            "ServerInternalException" -> ServerInternalExceptionDeserializer().deserialize(ctx, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(ctx, wrappedCall, payload)
            "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(ctx, wrappedCall, payload)
            "AuthorizationException" -> AuthorizationExceptionDeserializer().deserialize(ctx, wrappedCall, payload)
            else -> LicenseManagerException(errorDetails.message)
            }
        // Runs for every branch of the when, including the fallback, so each thrown exception
        // carries the code and message parsed above.
        setAseErrorMetadata(e, wrappedResponse, errorDetails)
        throw e
    }

/**
 * Fills the given builder in place and returns nothing, so the caller builds the response
 * afterwards.
 */
internal fun deserializeGetLicenseConfigurationOperationBody(builder: GetLicenseConfigurationResponse.Builder, payload: ByteArray) {
    // One JsonDeserializer reads the whole payload, and the nested document functions below are
    // handed this same instance so they continue from its current position.
    val deserializer = JsonDeserializer(payload)
    // Descriptors are created on each call. SerialKind sets the expected value type and
    // JsonSerialName sets the exact, case-sensitive JSON key matched.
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
    val LICENSEEXPIRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LicenseExpiry"))
    val LICENSERULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LicenseRules"))
    val MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ManagedResourceSummaryList"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerAccountId"))
    val PRODUCTINFORMATIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductInformationList"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports for its
    // key, so a descriptor left out of this block is never matched below.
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
            field(LICENSEEXPIRY_DESCRIPTOR)
            field(LICENSERULES_DESCRIPTOR)
            field(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(OWNERACCOUNTID_DESCRIPTOR)
            field(PRODUCTINFORMATIONLIST_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
    }
    // The block runs inside the top-level JSON object, and its receiver supplies
    // findNextFieldIndex and the deserializeX calls used without a prefix.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one key per pass, in the order the keys appear in the payload, until the object
        // ends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by its own document function and assigned as a whole.
                AUTOMATEDDISCOVERYINFORMATION_DESCRIPTOR.index -> builder.automatedDiscoveryInformation = deserializeAutomatedDiscoveryInformationDocument(deserializer)
                // A null array element is consumed and dropped, so [a, null, b] yields a two-item
                // list. An empty array yields an empty list rather than null.
                CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR.index -> builder.consumedLicenseSummaryList = buildList<ConsumedLicenseSummary> {
                            deserializer.deserializeList(CONSUMEDLICENSESUMMARYLIST_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        add(deserializeConsumedLicenseSummaryDocument(deserializer))
                                    } else {
                                        deserializeNull()
                                    }
                                }
                            }
                        }
                // JSON numbers for counts are read as Long.
                CONSUMEDLICENSES_DESCRIPTOR.index -> builder.consumedLicenses = deserializeLong()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISASSOCIATEWHENNOTFOUND_DESCRIPTOR.index -> builder.disassociateWhenNotFound = deserializeBoolean()
                LICENSECONFIGURATIONARN_DESCRIPTOR.index -> builder.licenseConfigurationArn = deserializeString()
                LICENSECONFIGURATIONID_DESCRIPTOR.index -> builder.licenseConfigurationId = deserializeString()
                LICENSECOUNT_DESCRIPTOR.index -> builder.licenseCount = deserializeLong()
                LICENSECOUNTHARDLIMIT_DESCRIPTOR.index -> builder.licenseCountHardLimit = deserializeBoolean()
                // The enum arrives as a plain string and is mapped through
                // LicenseCountingType.fromValue.
                LICENSECOUNTINGTYPE_DESCRIPTOR.index -> builder.licenseCountingType = LicenseCountingType.fromValue(deserializeString())
                // The expiry is read as a raw Long with no date conversion.
                LICENSEEXPIRY_DESCRIPTOR.index -> builder.licenseExpiry = deserializeLong()
                // Same null-dropping loop as above, but the elements are plain strings read in
                // place instead of nested documents.
                LICENSERULES_DESCRIPTOR.index -> builder.licenseRules = buildList<String> {
                            deserializer.deserializeList(LICENSERULES_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        add(deserializeString())
                                    } else {
                                        deserializeNull()
                                    }
                                }
                            }
                        }
                // Each non-null element is a nested object read by its document function with the
                // shared deserializer.
                MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR.index -> builder.managedResourceSummaryList = buildList<ManagedResourceSummary> {
                            deserializer.deserializeList(MANAGEDRESOURCESUMMARYLIST_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        add(deserializeManagedResourceSummaryDocument(deserializer))
                                    } else {
                                        deserializeNull()
                                    }
                                }
                            }
                        }
                // A repeated key overwrites the earlier value because the builder field is simply
                // reassigned.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERACCOUNTID_DESCRIPTOR.index -> builder.ownerAccountId = deserializeString()
                // Same pattern as the other object lists. Null entries are skipped and order is
                // kept.
                PRODUCTINFORMATIONLIST_DESCRIPTOR.index -> builder.productInformationList = buildList<ProductInformation> {
                            deserializer.deserializeList(PRODUCTINFORMATIONLIST_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        add(deserializeProductInformationDocument(deserializer))
                                    } else {
                                        deserializeNull()
                                    }
                                }
                            }
                        }
                // Status is kept as a raw string, not mapped to an enum.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Tags are read the same way, so a JSON null tag is dropped rather than stored as
                // null.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList<Tag> {
                            deserializer.deserializeList(TAGS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        add(deserializeTagDocument(deserializer))
                                    } else {
                                        deserializeNull()
                                    }
                                }
                            }
                        }
                // A null index marks the end of the object and breaks the labeled loop, while keys
                // with no registered descriptor fall to the next branch, where skipValue discards
                // their whole value so unknown fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

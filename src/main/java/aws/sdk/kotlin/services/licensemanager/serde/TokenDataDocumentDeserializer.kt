/*
 * Reads a TokenData from a JSON object whose five members are all strings. Keys are matched to
 * descriptors by index in any order, unknown keys are skipped, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.TokenData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTokenDataDocument(deserializer: Deserializer): TokenData {
    val builder = TokenData.Builder()
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExpirationTime"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenId"))
    val TOKENTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOKENID_DESCRIPTOR)
        field(TOKENTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ExpirationTime is declared and read as a string, so the builder receives the
                // text exactly as sent and no date parsing happens here.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeString()
                LICENSEARN_DESCRIPTOR.index -> builder.licenseArn = deserializeString()
                // Status and TokenType are likewise kept as raw strings rather than mapped through
                // an enum's fromValue, as ReportFrequency's period is.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TOKENID_DESCRIPTOR.index -> builder.tokenId = deserializeString()
                TOKENTYPE_DESCRIPTOR.index -> builder.tokenType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

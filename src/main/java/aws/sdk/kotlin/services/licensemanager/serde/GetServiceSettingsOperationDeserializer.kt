/*
 * Turns the HTTP response of the GetServiceSettings call into either a GetServiceSettingsResponse
 * or a thrown exception. The deserializer checks the status first. A non-success status goes to
 * throwGetServiceSettingsError, which reads the error code and hands off to a per-code exception
 * deserializer, or else throws a generic LicenseManagerException. On success,
 * deserializeGetServiceSettingsOperationBody fills a builder from the JSON body field by field,
 * then correctErrors and build run on it.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetServiceSettingsResponse
import aws.sdk.kotlin.services.licensemanager.model.LicenseManagerException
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

internal class GetServiceSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceSettingsResponse {
        val response = call.response
        // throwGetServiceSettingsError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwGetServiceSettingsError(context, call, payload)
        val builder = GetServiceSettingsResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run,
        // so an empty success body still yields a response object.
        if (payload != null) {
            deserializeGetServiceSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetServiceSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response so the exception
    // deserializers and error metadata work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message can't be parsed, the parse failure becomes the cause of a
    // generic LicenseManagerException whose metadata gets null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LicenseManagerException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each of the four listed codes throws its own exception type, so the code after this when
    // runs only for codes not listed here.
    when (errorDetails.code) {
        "RateLimitExceededException" -> {
            val ex = RateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ServerInternalException" -> {
            val ex = ServerInternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "AuthorizationException" -> {
            val ex = AuthorizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    // The generic fallback keeps the server's message and gets the same metadata as the specific
    // exceptions.
    val ex = LicenseManagerException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetServiceSettingsOperationBody(builder: GetServiceSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs a JSON key with its value kind, and the when below matches on the
    // index the deserializer reports for the next key it finds.
    val CROSSREGIONDISCOVERYHOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossRegionDiscoveryHomeRegion"))
    val CROSSREGIONDISCOVERYSOURCEREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CrossRegionDiscoverySourceRegions"))
    val ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableCrossAccountsDiscovery"))
    val LICENSEMANAGERRESOURCESHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerResourceShareArn"))
    val ORGANIZATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationConfiguration"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    val SERVICESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceStatus"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CROSSREGIONDISCOVERYHOMEREGION_DESCRIPTOR)
        field(CROSSREGIONDISCOVERYSOURCEREGIONS_DESCRIPTOR)
        field(ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR)
        field(LICENSEMANAGERRESOURCESHAREARN_DESCRIPTOR)
        field(ORGANIZATIONCONFIGURATION_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(SERVICESTATUS_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the end of the object.
        loop@while (true) {
            when(findNextFieldIndex()) {
                CROSSREGIONDISCOVERYHOMEREGION_DESCRIPTOR.index -> builder.crossRegionDiscoveryHomeRegion = deserializeString() 
                // Only non-null entries are kept. For example, ["us-east-1", null, "us-west-2"]
                // becomes a list of two strings.
                CROSSREGIONDISCOVERYSOURCEREGIONS_DESCRIPTOR.index -> builder.crossRegionDiscoverySourceRegions =
                    deserializer.deserializeList(CROSSREGIONDISCOVERYSOURCEREGIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                // null elements are consumed but not kept
                                deserializeNull()
                            }
                        }
                        col0
                    }
                ENABLECROSSACCOUNTSDISCOVERY_DESCRIPTOR.index -> builder.enableCrossAccountsDiscovery = deserializeBoolean() 
                LICENSEMANAGERRESOURCESHAREARN_DESCRIPTOR.index -> builder.licenseManagerResourceShareArn = deserializeString() 
                // Nested structures are read by their own document deserializers from the same
                // JsonDeserializer, and the loop resumes from where they stop.
                ORGANIZATIONCONFIGURATION_DESCRIPTOR.index -> builder.organizationConfiguration = deserializeOrganizationConfigurationDocument(deserializer) 
                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString() 
                SERVICESTATUS_DESCRIPTOR.index -> builder.serviceStatus = deserializeServiceStatusDocument(deserializer) 
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString() 
                // A null index ends the loop because no more keys remain in this object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds the HTTP request for creating a License Manager report generator. The serialize method
 * fixes the method and path and puts every request member into a JSON body made by
 * serializeCreateLicenseManagerReportGeneratorOperationBody. That function declares one field
 * descriptor per member, registers them in an object descriptor and writes only the members that
 * are set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateLicenseManagerReportGeneratorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateLicenseManagerReportGeneratorOperationSerializer : HttpSerializer.NonStreaming<CreateLicenseManagerReportGeneratorRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every input member travels in the JSON body, so the path stays "/" with no path or query
        // parameters.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateLicenseManagerReportGeneratorOperationBody(context, input))
        // setMissing leaves a Content-Type already set by the caller unchanged, and no header is
        // added when the body is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeCreateLicenseManagerReportGeneratorOperationBody(context: ExecutionContext, input: CreateLicenseManagerReportGeneratorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val REPORTCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportContext"))
    val REPORTFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportFrequency"))
    val REPORTGENERATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportGeneratorName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REPORTCONTEXT_DESCRIPTOR)
        field(REPORTFREQUENCY_DESCRIPTOR)
        field(REPORTGENERATORNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Null members are left out of the JSON object instead of being written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, passed by reference.
        input.reportContext?.let { field(REPORTCONTEXT_DESCRIPTOR, it, ::serializeReportContextDocument) }
        input.reportFrequency?.let { field(REPORTFREQUENCY_DESCRIPTOR, it, ::serializeReportFrequencyDocument) }
        input.reportGeneratorName?.let { field(REPORTGENERATORNAME_DESCRIPTOR, it) }
        // Each tag is wrapped with serializeTagDocument; a non-null empty list still writes "Tags"
        // as an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        if (input.type != null) {
            listField(TYPE_DESCRIPTOR) {
                // Each element is written as the string held in its value property, not as a
                // nested object.
                for (el0 in input.type) {
                    serializeString(el0.value)
                }
            }
        }
    }

    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the update-report-generator operation. serialize creates a POST to
 * the root path and takes its JSON body from
 * serializeUpdateLicenseManagerReportGeneratorOperationBody. It adds a JSON 1.1 content type only
 * when the body is non-empty. The body function pairs each request property with a JSON member
 * name through a descriptor, registers all seven descriptors in one object descriptor, and writes
 * only the members that are non-null.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.UpdateLicenseManagerReportGeneratorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateLicenseManagerReportGeneratorOperationSerializer : HttpSerializer.NonStreaming<UpdateLicenseManagerReportGeneratorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLicenseManagerReportGeneratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request of this operation goes to the root path, and nothing from the input is
        // placed in the URL.
        builder.url.path.encoded = "/"

        val payload = serializeUpdateLicenseManagerReportGeneratorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeUpdateLicenseManagerReportGeneratorOperationBody(
    context: ExecutionContext,
    input: UpdateLicenseManagerReportGeneratorRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call. Their kind (String, Struct or List) tells the
    // serializer how to write each value under its JSON name.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseManagerReportGeneratorArn"))
    val REPORTCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportContext"))
    val REPORTFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportFrequency"))
    val REPORTGENERATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReportGeneratorName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Type"))
    // The object descriptor must list every field descriptor that the struct block below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR)
        field(REPORTCONTEXT_DESCRIPTOR)
        field(REPORTFREQUENCY_DESCRIPTOR)
        field(REPORTGENERATORNAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null. For example, a request
        // with only description set produces an object with the single member "Description".
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.licenseManagerReportGeneratorArn?.let { field(LICENSEMANAGERREPORTGENERATORARN_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, passed here as function
        // references.
        input.reportContext?.let { field(REPORTCONTEXT_DESCRIPTOR, it, ::serializeReportContextDocument) }
        input.reportFrequency?.let { field(REPORTFREQUENCY_DESCRIPTOR, it, ::serializeReportFrequencyDocument) }
        input.reportGeneratorName?.let { field(REPORTGENERATORNAME_DESCRIPTOR, it) }
        // A null list omits Type entirely. An empty but non-null list still writes the member as
        // an empty array.
        if (input.type != null) {
            listField(TYPE_DESCRIPTOR) {
                for (el0 in input.type) {
                    // Each list element is written as its string value, not as the Kotlin object.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

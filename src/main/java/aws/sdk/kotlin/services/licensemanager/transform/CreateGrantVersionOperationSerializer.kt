/*
 * Builds the HTTP request for CreateGrantVersion as a POST to the root path with a JSON body. The
 * serializer class sets method, path and headers and delegates the body to
 * serializeCreateGrantVersionOperationBody. That function writes only the request fields that are
 * non-null. The nested options struct is handed to serializeOptionsDocument.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateGrantVersionOperationSerializer : HttpSerialize<CreateGrantVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateGrantVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateGrantVersionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Here the body is a ByteArrayContent, so the header is set. setMissing leaves any
        // Content-Type already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Fields are registered in a fixed order on OBJ_DESCRIPTOR and written in that same order. A null
 * property is skipped entirely, so it is absent from the JSON rather than written as null.
 */
internal fun serializeCreateGrantVersionOperationBody(context: ExecutionContext, input: CreateGrantVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWEDOPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedOperations"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val GRANTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val GRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantName"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDOPERATIONS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GRANTARN_DESCRIPTOR)
        field(GRANTNAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    val buffer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each allowed operation is written as its wire string value. A non-null empty list still
    // produces an empty JSON array, while a null list omits the key.
    input.allowedOperations?.let { it1 -> buffer.listField(ALLOWEDOPERATIONS_DESCRIPTOR) {
    for (el0 in it1) {
        serializeString(el0.value)
    }
        } }
    input.clientToken?.let { buffer.field(CLIENTTOKEN_DESCRIPTOR, it) }
    input.grantArn?.let { buffer.field(GRANTARN_DESCRIPTOR, it) }
    input.grantName?.let { buffer.field(GRANTNAME_DESCRIPTOR, it) }
    // Options is a nested struct. Its inner fields are written by serializeOptionsDocument inside
    // this field's object scope.
    input.options?.let { buffer.field(OPTIONS_DESCRIPTOR, it) { it1 -> serializeOptionsDocument(this, it1) } }
    input.sourceVersion?.let { buffer.field(SOURCEVERSION_DESCRIPTOR, it) }
    // The status enum is serialized through its value string, not its Kotlin name.
    input.status?.let { buffer.field(STATUS_DESCRIPTOR, it.value) }
    input.statusReason?.let { buffer.field(STATUSREASON_DESCRIPTOR, it) }
    // endStruct must close the object before toByteArray, or the buffered JSON would be left
    // incomplete.
    buffer.endStruct()
    return serializer.toByteArray()
}

/*
 * Turns a CreateGrantVersionRequest into an HTTP request whose payload is a JSON object. serialize
 * fixes the method and path, then calls serializeCreateGrantVersionOperationBody for the bytes it
 * uses as the body. That function builds its field descriptors anew on each call and writes only
 * the request fields that are set. The two steps share no state beyond the request passed in.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateGrantVersionOperationSerializer : HttpSerializer.NonStreaming<CreateGrantVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGrantVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call posts to the root path, so the request fields travel only in the JSON
            // body.
            path.encoded = "/"
        }

        val payload = serializeCreateGrantVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * Serialize the body for the 'CreateGrantVersion' operation
 */
internal fun serializeCreateGrantVersionOperationBody(context: ExecutionContext, input: CreateGrantVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and the object descriptor below registers
    // all eight of them before anything is written.
    val ALLOWED_OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedOperations"))
    val CLIENT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val GRANT_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantArn"))
    val GRANT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantName"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val SOURCE_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUS_REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusReason"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWED_OPERATIONS_DESCRIPTOR)
        field(CLIENT_TOKEN_DESCRIPTOR)
        field(GRANT_ARN_DESCRIPTOR)
        field(GRANT_NAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SOURCE_VERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUS_REASON_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object rather than written as JSON null, while an empty
        // but non-null list still yields "AllowedOperations": [].
        if (input.allowedOperations != null) {
            listField(ALLOWED_OPERATIONS_DESCRIPTOR) {
                for (allowedOperation in input.allowedOperations) {
                    // Each list entry is written by its string value rather than as a nested
                    // object.
                    serializeString(allowedOperation.value)
                }
            }
        }
        input.clientToken?.let { field(CLIENT_TOKEN_DESCRIPTOR, it) }
        input.grantArn?.let { field(GRANT_ARN_DESCRIPTOR, it) }
        input.grantName?.let { field(GRANT_NAME_DESCRIPTOR, it) }
        // Options is a nested struct, and its members are written by serializeOptionsDocument,
        // passed here as a function reference.
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        input.sourceVersion?.let { field(SOURCE_VERSION_DESCRIPTOR, it) }
        // Status is written by its string value, like the list entries above.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.statusReason?.let { field(STATUS_REASON_DESCRIPTOR, it) }
    }
    // For example, a request with only grantArn set returns the bytes of {"GrantArn":"…"} and
    // nothing else.
    return serializer.toByteArray()
}

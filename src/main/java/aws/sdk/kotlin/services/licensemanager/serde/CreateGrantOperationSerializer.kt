/*
 * Builds the HTTP request for CreateGrant as a POST to the root path with a JSON body. serialize
 * creates the request builder and leaves the body to serializeCreateGrantOperationBody, which
 * writes only the request fields that are non-null, emitting lists element by element. A
 * Content-Type is added only for a non-empty body, and only when none is already set.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.CreateGrantRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateGrantOperationSerializer : HttpSerializer.NonStreaming<CreateGrantRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGrantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root; nothing from the input goes into the URL.
            path.encoded = "/"
        }
        val serializedPayload = serializeCreateGrantOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Field and object descriptors are rebuilt locally on each call rather than held at file level.
 */
private fun serializeCreateGrantOperationBody(context: ExecutionContext, input: CreateGrantRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWEDOPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedOperations"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val GRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GrantName"))
    val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HomeRegion"))
    val LICENSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseArn"))
    val PRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Principals"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDOPERATIONS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GRANTNAME_DESCRIPTOR)
        field(HOMEREGION_DESCRIPTOR)
        field(LICENSEARN_DESCRIPTOR)
        field(PRINCIPALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the JSON entirely, while a non-null empty list still opens
        // the list field with no elements.
        if (input.allowedOperations != null) {
            listField(ALLOWEDOPERATIONS_DESCRIPTOR) {
                for (el0 in input.allowedOperations) {
                    // Each allowed operation is written as its value string, not as its Kotlin
                    // name.
                    serializeString(el0.value)
                }
            }
        }
        // Each null scalar field is omitted, so only set fields reach the body.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.grantName?.let { field(GRANTNAME_DESCRIPTOR, it) }
        input.homeRegion?.let { field(HOMEREGION_DESCRIPTOR, it) }
        input.licenseArn?.let { field(LICENSEARN_DESCRIPTOR, it) }
        if (input.principals != null) {
            listField(PRINCIPALS_DESCRIPTOR) {
                for (el0 in input.principals) {
                    // Principals are plain strings and are written unchanged.
                    serializeString(el0)
                }
            }
        }
    }
    // The bytes returned here become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}

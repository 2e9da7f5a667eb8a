/*
 * Builds the HTTP request for ListFailuresForLicenseConfigurationOperations. The request is a POST
 * to the root path, and its JSON body holds whichever of the three request fields are set.
 * serialize delegates the body to
 * serializeListFailuresForLicenseConfigurationOperationsOperationBody and then adds the JSON 1.1
 * content type.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListFailuresForLicenseConfigurationOperationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListFailuresForLicenseConfigurationOperationsOperationSerializer : HttpSerializer.NonStreaming<ListFailuresForLicenseConfigurationOperationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFailuresForLicenseConfigurationOperationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListFailuresForLicenseConfigurationOperationsOperationBody(context, input))
        // Content-Type is added only when the body is not HttpBody.Empty. setMissing adds the
        // header only if it is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private fun serializeListFailuresForLicenseConfigurationOperationsOperationBody(context: ExecutionContext, input: ListFailuresForLicenseConfigurationOperationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The three descriptors name the JSON keys written into the body. Their kinds are String,
    // Integer and String, matching the values passed to field.
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null fields are left out rather than written as JSON null. A request with only maxResults =
    // 50 serializes to {"MaxResults":50}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.licenseConfigurationArn?.let { field(LICENSECONFIGURATIONARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

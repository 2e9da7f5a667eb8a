/*
 * Builds the HTTP request for the list-associations call. The request is a POST to the root path,
 * and its body is the request object written as a JSON object by
 * serializeListAssociationsForLicenseConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.ListAssociationsForLicenseConfigurationRequest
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

class ListAssociationsForLicenseConfigurationOperationSerializer : HttpSerializer.NonStreaming<ListAssociationsForLicenseConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: ListAssociationsForLicenseConfigurationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
    
            // The body is built from the whole input before headers are touched, so the Empty
            // check below sees the final body.
            body = HttpBody.fromBytes(serializeListAssociationsForLicenseConfigurationOperationBody(context, input))
        
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already present and only adds this one when
                // none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeListAssociationsForLicenseConfigurationOperationBody(context: ExecutionContext, input: ListAssociationsForLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LICENSECONFIGURATIONARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    // Only non-null properties are written. A request with just an ARN and a token produces an
    // object with LicenseConfigurationArn and NextToken keys and no MaxResults key at all, rather
    // than a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.licenseConfigurationArn?.let {field(LICENSECONFIGURATIONARN_DESCRIPTOR, it)}
        input.maxResults?.let {field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let {field(NEXTTOKEN_DESCRIPTOR, it)}
    }
    
    return serializer.toByteArray()
}

/*
 * Encodes a delete-license-configuration request as a JSON object holding only
 * LicenseConfigurationArn and returns the bytes. The field is written only when the request's ARN
 * is non-null.
 */
package aws.sdk.kotlin.services.licensemanager.transform

import aws.sdk.kotlin.services.licensemanager.model.DeleteLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLicenseConfigurationOperationBody(context: ExecutionContext, input: DeleteLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // run limits the descriptors to this block, while the serializer declared outside it keeps the
    // written struct for toByteArray.
    run {
        val LICENSECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
        val OBJ_0_DESCRIPTOR = SdkObjectDescriptor.build { 
            field(LICENSECONFIGURATIONARN_DESCRIPTOR)
            
        }
        
        serializer.serializeStruct(OBJ_0_DESCRIPTOR) {
            
            // With a null ARN nothing is written inside the braces, so the output is an empty
            // object.
            input.licenseConfigurationArn?.let { field(LICENSECONFIGURATIONARN_DESCRIPTOR, it) }
        }
        
    }
    
    return serializer.toByteArray()
}

@file:JvmName("GetLicenseConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.GetLicenseConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLicenseConfigurationOperationBody(context: ExecutionContext, input: GetLicenseConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The wire key is PascalCase, unlike the Kotlin property, so renaming one does not rename the
    // other.
    val licenseConfigurationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LicenseConfigurationArn"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(licenseConfigurationArnDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null ARN is omitted rather than written as null: an unset request serializes as {} and
        // a set one as {"LicenseConfigurationArn": value}.
        input.licenseConfigurationArn?.let { field(licenseConfigurationArnDescriptor, it) }
    }
    return serializer.toByteArray()
}

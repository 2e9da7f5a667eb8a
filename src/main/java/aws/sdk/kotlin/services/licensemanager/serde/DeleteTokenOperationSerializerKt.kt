package aws.sdk.kotlin.services.licensemanager.serde

import aws.sdk.kotlin.services.licensemanager.model.DeleteTokenRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteTokenOperationBody(context: ExecutionContext, input: DeleteTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val TOKENID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENID_DESCRIPTOR)
    }

    // A null tokenId is left out, giving an empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.tokenId?.let { it1 ->
            field(TOKENID_DESCRIPTOR, it1)
        }
    }
    return serializer.toByteArray()
}

// Stand-in for the runtime library's client attribute keys.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey

public object SdkClientOption {
    /** The name of the call that runs, such as "GetServiceSettings". */
    public val OperationName: AttributeKey<String> = AttributeKey("OperationName")
}

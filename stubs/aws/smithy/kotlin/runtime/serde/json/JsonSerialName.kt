// Stand-in for the runtime library's JSON field name trait.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SerialName

public data class JsonSerialName(override val name: String) : SerialName

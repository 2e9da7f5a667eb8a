// Stand-in for the runtime library's per-call context.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.Attributes

/** The attributes of one call, such as its operation name. */
public class ExecutionContext : Attributes()

// Stand-in for the runtime library that the generated client imports; only the names it calls.
package aws.smithy.kotlin.runtime

/** Marks the model builders' DSL scope. */
@DslMarker
public annotation class SdkDsl

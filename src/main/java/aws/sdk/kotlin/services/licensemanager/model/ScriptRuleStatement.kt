/*
 * Pairs a key to match with script text, both optional strings kept exactly as given; nothing here
 * runs or parses the script. Instances are built through a Builder via invoke or copy, and equals,
 * hashCode and toString cover both fields.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Rule statement evaluated by a script against a key.
 */
public class ScriptRuleStatement private constructor(builder: Builder) {
    public val keyToMatch: kotlin.String? = builder.keyToMatch
    public val script: kotlin.String? = builder.script

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScriptRuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScriptRuleStatement(")
        append("keyToMatch=$keyToMatch,")
        // toString includes the full script text, so printed instances can be long.
        append("script=$script")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = keyToMatch?.hashCode() ?: 0
        result = 31 * result + (script?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScriptRuleStatement

        if (keyToMatch != other.keyToMatch) return false
        // Scripts that differ only in whitespace are unequal, since the comparison is plain string
        // equality.
        if (script != other.script) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScriptRuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyToMatch: kotlin.String? = null
        public var script: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Source for copy: both strings are carried over, so the block changes only what it
        // assigns.
        @PublishedApi
        internal constructor(x: ScriptRuleStatement) : this() {
            this.keyToMatch = x.keyToMatch
            this.script = x.script
        }

        @PublishedApi
        internal fun build(): ScriptRuleStatement = ScriptRuleStatement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

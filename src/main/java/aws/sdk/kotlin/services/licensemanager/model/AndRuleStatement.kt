/*
 * Holds two optional lists of rule statements in read-only fields with value-based equality. The
 * companion invoke runs a DSL block on a fresh Builder, and copy seeds a Builder from an existing
 * instance before the block runs. Both end in build, which hands the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds when all of its statements hold.
 */
public class AndRuleStatement private constructor(builder: Builder) {
    public val matchingRuleStatements: List<MatchingRuleStatement>? = builder.matchingRuleStatements
    public val scriptRuleStatements: List<ScriptRuleStatement>? = builder.scriptRuleStatements

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AndRuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AndRuleStatement(")
        // Fields are joined by a comma with no space. With both lists null the result is
        // AndRuleStatement(matchingRuleStatements=null,scriptRuleStatements=null).
        append("matchingRuleStatements=$matchingRuleStatements,")
        append("scriptRuleStatements=$scriptRuleStatements")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, and each later field folds in as 31 * result plus its hash, so
        // field order affects the result.
        var result = matchingRuleStatements?.hashCode() ?: 0
        result = 31 * result + (scriptRuleStatements?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AndRuleStatement
        if (matchingRuleStatements != other.matchingRuleStatements) return false
        if (scriptRuleStatements != other.scriptRuleStatements) return false
        return true
    }

    /**
     * The Builder copy constructor assigns the same list references, so the new instance shares
     * the lists with this one unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AndRuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var matchingRuleStatements: List<MatchingRuleStatement>? = null
        public var scriptRuleStatements: List<ScriptRuleStatement>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AndRuleStatement) : this() {
            this.matchingRuleStatements = x.matchingRuleStatements
            this.scriptRuleStatements = x.scriptRuleStatements
        }

        @PublishedApi
        internal fun build(): AndRuleStatement = AndRuleStatement(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds a rule statement for matching instances, with four optional slots: an and-combination, an
 * or-combination, a single matching statement and a script statement. The class stores whichever
 * slots the Builder set and enforces no rule on how many are filled, so zero, one or several may
 * be present. invoke and copy apply a caller block to a Builder, and build moves the four
 * references across. equals and hashCode compare all four.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule statement that matches instances.
 */
public class InstanceRuleStatement private constructor(builder: Builder) {
    /**
     * Nested statement types are held by reference, so deep equality depends on each nested type's
     * own equals.
     */
    public val andRuleStatement: AndRuleStatement? = builder.andRuleStatement
    public val matchingRuleStatement: MatchingRuleStatement? = builder.matchingRuleStatement
    public val orRuleStatement: OrRuleStatement? = builder.orRuleStatement
    public val scriptRuleStatement: ScriptRuleStatement? = builder.scriptRuleStatement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceRuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InstanceRuleStatement(")
        append("andRuleStatement=$andRuleStatement,")
        append("matchingRuleStatement=$matchingRuleStatement,")
        append("orRuleStatement=$orRuleStatement,")
        append("scriptRuleStatement=$scriptRuleStatement")
        append(")")
    }

    /**
     * With all four slots null the hash is 0. With only scriptRuleStatement set, the earlier steps
     * stay 0 and the result is that statement's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = andRuleStatement?.hashCode() ?: 0
        result = 31 * result + (matchingRuleStatement?.hashCode() ?: 0)
        result = 31 * result + (orRuleStatement?.hashCode() ?: 0)
        result = 31 * result + (scriptRuleStatement?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceRuleStatement

        if (andRuleStatement != other.andRuleStatement) return false
        if (matchingRuleStatement != other.matchingRuleStatement) return false
        if (orRuleStatement != other.orRuleStatement) return false
        if (scriptRuleStatement != other.scriptRuleStatement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceRuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var andRuleStatement: AndRuleStatement? = null
        public var matchingRuleStatement: MatchingRuleStatement? = null
        public var orRuleStatement: OrRuleStatement? = null
        public var scriptRuleStatement: ScriptRuleStatement? = null

        @PublishedApi
        internal constructor()
        // Seeds the Builder from an existing statement for copy, so setting one slot in the block
        // does not clear the others.
        @PublishedApi
        internal constructor(x: InstanceRuleStatement) : this() {
            this.andRuleStatement = x.andRuleStatement
            this.matchingRuleStatement = x.matchingRuleStatement
            this.orRuleStatement = x.orRuleStatement
            this.scriptRuleStatement = x.scriptRuleStatement
        }

        @PublishedApi
        internal fun build(): InstanceRuleStatement = InstanceRuleStatement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

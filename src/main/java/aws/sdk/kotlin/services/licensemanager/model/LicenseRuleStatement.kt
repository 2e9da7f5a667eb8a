/*
 * Wraps a rule for matching licenses in three optional slots: an AND statement, a matching
 * statement and an OR statement. Instances come only from a Builder, through invoke or copy.
 * equals and hashCode compare the three slots in order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule statement that matches licenses.
 */
public class LicenseRuleStatement private constructor(builder: Builder) {
    /**
     * build performs no check on these slots, so any mix is accepted, including none set or all
     * three set.
     */
    public val andRuleStatement: AndRuleStatement? = builder.andRuleStatement
    public val matchingRuleStatement: MatchingRuleStatement? = builder.matchingRuleStatement
    public val orRuleStatement: OrRuleStatement? = builder.orRuleStatement

    public companion object {
        /**
         * Runs the block on an empty Builder and builds at once. Slots the block leaves untouched
         * are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseRuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseRuleStatement(")
        append("andRuleStatement=$andRuleStatement,")
        append("matchingRuleStatement=$matchingRuleStatement,")
        append("orRuleStatement=$orRuleStatement")
        append(")")
    }

    /**
     * Example: with only matchingRuleStatement set to a value hashing to 5, the result is (31 * 0
     * + 5) * 31 + 0 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = andRuleStatement?.hashCode() ?: 0
        result = 31 * result + (matchingRuleStatement?.hashCode() ?: 0)
        result = 31 * result + (orRuleStatement?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an exact LicenseRuleStatement can be equal; each slot is then compared with the
        // nested type's own equals.
        if (other == null || this::class != other::class) return false

        other as LicenseRuleStatement

        if (andRuleStatement != other.andRuleStatement) return false
        if (matchingRuleStatement != other.matchingRuleStatement) return false
        if (orRuleStatement != other.orRuleStatement) return false

        return true
    }

    /**
     * Keeps every slot the block does not overwrite. For example, copy { orRuleStatement = null }
     * clears one slot and keeps the other two.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseRuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var andRuleStatement: AndRuleStatement? = null
        public var matchingRuleStatement: MatchingRuleStatement? = null
        public var orRuleStatement: OrRuleStatement? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseRuleStatement) : this() {
            // Copies the three slot references as they are, and does not copy the nested
            // statements themselves.
            this.andRuleStatement = x.andRuleStatement
            this.matchingRuleStatement = x.matchingRuleStatement
            this.orRuleStatement = x.orRuleStatement
        }

        @PublishedApi
        internal fun build(): LicenseRuleStatement = LicenseRuleStatement(this)

        // Hands back the same builder without change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

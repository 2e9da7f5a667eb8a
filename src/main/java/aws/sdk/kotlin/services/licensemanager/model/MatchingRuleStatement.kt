/*
 * Models a rule that matches one key against a list of values, held as three optional fields set
 * through a Builder. Instances are created only through the companion invoke or copy, and both
 * apply a lambda to a Builder and then call build. equals compares the constraint, the key and the
 * value list in turn, and hashCode folds the same three fields with the factor 31.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Rule statement that matches a key against a list of values.
 */
public class MatchingRuleStatement private constructor(builder: Builder) {
    public val constraint: kotlin.String? = builder.constraint
    public val keyToMatch: kotlin.String? = builder.keyToMatch
    /**
     * List equality depends on order, so a list holding the same strings in another order makes
     * the statements unequal.
     */
    public val valueToMatch: List<kotlin.String>? = builder.valueToMatch

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchingRuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MatchingRuleStatement(")
        append("constraint=$constraint,")
        append("keyToMatch=$keyToMatch,")
        append("valueToMatch=$valueToMatch")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = constraint?.hashCode() ?: 0
        result = 31 * result + (keyToMatch?.hashCode() ?: 0)
        result = 31 * result + (valueToMatch?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MatchingRuleStatement

        if (constraint != other.constraint) return false
        if (keyToMatch != other.keyToMatch) return false
        if (valueToMatch != other.valueToMatch) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchingRuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var constraint: kotlin.String? = null
        public var keyToMatch: kotlin.String? = null
        public var valueToMatch: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MatchingRuleStatement) : this() {
            this.constraint = x.constraint
            this.keyToMatch = x.keyToMatch
            this.valueToMatch = x.valueToMatch
        }

        @PublishedApi
        internal fun build(): MatchingRuleStatement = MatchingRuleStatement(this)

        // Applies no corrections, because every field is nullable and build cannot fail over a
        // missing value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

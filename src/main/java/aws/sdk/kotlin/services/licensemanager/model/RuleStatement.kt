/*
 * Wraps two optional rule statements, one InstanceRuleStatement and one LicenseRuleStatement, in
 * an immutable value built through a Builder. Nothing here requires either to be set, so a
 * statement with both null builds fine. Equality and hashing combine the two nested values through
 * their own equals and hashCode.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The statement of a license asset rule.
 */
public class RuleStatement private constructor(builder: Builder) {
    public val instanceRuleStatement: InstanceRuleStatement? = builder.instanceRuleStatement
    public val licenseRuleStatement: LicenseRuleStatement? = builder.licenseRuleStatement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuleStatement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RuleStatement(")
        append("instanceRuleStatement=$instanceRuleStatement,")
        append("licenseRuleStatement=$licenseRuleStatement")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = instanceRuleStatement?.hashCode() ?: 0
        // With only licenseRuleStatement set, the result is 31 * 0 plus its hash, which is just
        // that hash.
        result = 31 * result + (licenseRuleStatement?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RuleStatement
        if (instanceRuleStatement != other.instanceRuleStatement) return false
        if (licenseRuleStatement != other.licenseRuleStatement) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RuleStatement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceRuleStatement: InstanceRuleStatement? = null
        public var licenseRuleStatement: LicenseRuleStatement? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RuleStatement) : this() {
            this.instanceRuleStatement = x.instanceRuleStatement
            this.licenseRuleStatement = x.licenseRuleStatement
        }

        @PublishedApi
        internal fun build(): RuleStatement = RuleStatement(this)

        // An empty apply, so it returns the same Builder with both fields as they were.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

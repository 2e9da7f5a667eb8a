/*
 * Wraps one optional RuleStatement as an immutable rule. It is built through a Builder, which the
 * companion invoke starts empty and copy starts from this rule, and build() finishes it.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One rule of a license asset ruleset.
 */
public class LicenseAssetRule private constructor(builder: Builder) {
    public val ruleStatement: RuleStatement? = builder.ruleStatement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseAssetRule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseAssetRule(")
        append("ruleStatement=$ruleStatement")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Delegates to RuleStatement's own hashCode, so two rules hash alike only as far as their
        // statements do. A rule without a statement hashes to 0.
        var result = ruleStatement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LicenseAssetRule

        // Two rules are equal exactly when their nested statements are equal under RuleStatement's
        // own equals.
        if (ruleStatement != other.ruleStatement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseAssetRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ruleStatement: RuleStatement? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseAssetRule) : this() {
            // Shares the same RuleStatement object rather than building a new one.
            this.ruleStatement = x.ruleStatement
        }

        @PublishedApi
        internal fun build(): LicenseAssetRule = LicenseAssetRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a ruleset as an immutable value: an optional description, ARN and name, plus an optional
 * ordered list of LicenseAssetRule values. It is built through a Builder that the companion invoke
 * starts empty or copy fills from this ruleset, and build() passes that Builder to the private
 * constructor. Rules are compared and hashed as a list, so each rule's own equals and hashCode
 * take part.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A license asset ruleset and its rules.
 */
public class LicenseAssetRuleset private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val licenseAssetRulesetArn: kotlin.String? = builder.licenseAssetRulesetArn
    public val name: kotlin.String? = builder.name
    /**
     * Null and an empty list differ. A ruleset with rules = emptyList() is not equal to one with
     * rules left null, and that field adds 1 to the hash instead of 0.
     */
    public val rules: List<LicenseAssetRule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseAssetRuleset = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseAssetRuleset(")
        append("description=$description,")
        append("licenseAssetRulesetArn=$licenseAssetRulesetArn,")
        append("name=$name,")
        append("rules=$rules")
        append(")")
    }

    /**
     * Fields enter in declaration order; with every field null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (licenseAssetRulesetArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test runs before the cast, so null or another model type gives false.
        if (other == null || this::class != other::class) return false

        other as LicenseAssetRuleset

        if (description != other.description) return false
        if (licenseAssetRulesetArn != other.licenseAssetRulesetArn) return false
        if (name != other.name) return false
        if (rules != other.rules) return false

        return true
    }

    /**
     * Fields the block leaves alone, including the rules list, carry over by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseAssetRuleset = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var licenseAssetRulesetArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var rules: List<LicenseAssetRule>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseAssetRuleset) : this() {
            this.description = x.description
            this.licenseAssetRulesetArn = x.licenseAssetRulesetArn
            this.name = x.name
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): LicenseAssetRuleset = LicenseAssetRuleset(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

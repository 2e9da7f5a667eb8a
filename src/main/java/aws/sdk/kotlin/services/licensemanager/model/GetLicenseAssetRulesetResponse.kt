/*
 * Carries one optional LicenseAssetRuleset from a lookup, filled through a Builder that is either
 * empty via invoke or preloaded from an existing response via copy. toString, equals and hashCode
 * all delegate to the nested ruleset, so their results depend on how LicenseAssetRuleset defines
 * them.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The license asset ruleset that was asked for.
 */
public class GetLicenseAssetRulesetResponse private constructor(builder: Builder) {
    public val licenseAssetRuleset: LicenseAssetRuleset? = builder.licenseAssetRuleset

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseAssetRulesetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseAssetRulesetResponse(")
        append("licenseAssetRuleset=$licenseAssetRuleset")
        append(")")
    }

    /**
     * No mixing step is needed for one field: the hash is the ruleset's own, or 0 if it is absent.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseAssetRuleset?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseAssetRulesetResponse

        if (licenseAssetRuleset != other.licenseAssetRuleset) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseAssetRulesetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetRuleset: LicenseAssetRuleset? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseAssetRulesetResponse) : this() {
            // Takes the ruleset reference from the source, so a copy holds the same nested object
            // until the block replaces it.
            this.licenseAssetRuleset = x.licenseAssetRuleset
        }

        @PublishedApi
        internal fun build(): GetLicenseAssetRulesetResponse = GetLicenseAssetRulesetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

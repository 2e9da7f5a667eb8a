/*
 * Holds a list of license asset rulesets and a nextToken string as an immutable value, built only
 * through its nested Builder. invoke starts from an empty Builder and copy from one seeded with
 * the current values. Both end in build, which passes the builder to the private constructor.
 * Equality and hashing use both properties in declaration order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of license asset rulesets.
 */
public class ListLicenseAssetRulesetsResponse private constructor(builder: Builder) {
    public val licenseAssetRulesets: List<LicenseAssetRuleset>? = builder.licenseAssetRulesets
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * With an empty block both properties stay null, and toString shows them as "null".
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseAssetRulesetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseAssetRulesetsResponse(")
        append("licenseAssetRulesets=$licenseAssetRulesets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both properties null the hash is 0. A null list and an empty list are different
        // values, because null != emptyList() makes equals return false.
        var result = licenseAssetRulesets?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLicenseAssetRulesetsResponse

        if (licenseAssetRulesets != other.licenseAssetRulesets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseAssetRulesetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetRulesets: List<LicenseAssetRuleset>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Assigns references, so the copy shares the original's list object.
        @PublishedApi
        internal constructor(x: ListLicenseAssetRulesetsResponse) : this() {
            this.licenseAssetRulesets = x.licenseAssetRulesets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseAssetRulesetsResponse = ListLicenseAssetRulesetsResponse(this)

        // Leaves the builder as it is and returns it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

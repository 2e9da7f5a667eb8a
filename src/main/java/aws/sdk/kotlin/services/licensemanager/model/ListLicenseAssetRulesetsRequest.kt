/*
 * Holds the four optional inputs of a list call for license asset rulesets as an immutable value.
 * Callers set Builder properties inside a lambda. The companion invoke or copy runs that lambda,
 * and build passes the builder to the private constructor, which reads each property once.
 * toString, hashCode and equals all walk the same four properties in the same order. Any property
 * added must also be added to each of them and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a page of license asset rulesets.
 */
public class ListLicenseAssetRulesetsRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val showAwsManagedLicenseAssetRulesets: kotlin.Boolean? = builder.showAwsManagedLicenseAssetRulesets

    public companion object {
        /**
         * Runs the block on a fresh Builder whose properties all start null, so anything the block
         * leaves unset stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseAssetRulesetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseAssetRulesetsRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("showAwsManagedLicenseAssetRulesets=$showAwsManagedLicenseAssetRulesets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null property counts as 0. For maxResults = 5 and the rest null, the steps give 0, 5,
        // 155, 4805.
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (showAwsManagedLicenseAssetRulesets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as ListLicenseAssetRulesetsRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (showAwsManagedLicenseAssetRulesets != other.showAwsManagedLicenseAssetRulesets) return false

        return true
    }

    /**
     * The new Builder starts from this object's values, so the block only changes what it assigns.
     * The filters list is passed by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseAssetRulesetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var showAwsManagedLicenseAssetRulesets: kotlin.Boolean? = null

        // PublishedApi is needed because the public inline invoke and copy reach these internal
        // members from the caller's code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLicenseAssetRulesetsRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.showAwsManagedLicenseAssetRulesets = x.showAwsManagedLicenseAssetRulesets
        }

        @PublishedApi
        internal fun build(): ListLicenseAssetRulesetsRequest = ListLicenseAssetRulesetsRequest(this)

        // Returns the builder unchanged; no property is checked or given a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

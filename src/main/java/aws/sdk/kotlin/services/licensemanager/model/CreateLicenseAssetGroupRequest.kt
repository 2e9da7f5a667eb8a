package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Every field is optional here, so build never fails because a
 * value is missing.
 */
public class CreateLicenseAssetGroupRequest private constructor(builder: Builder) {
    /**
     * List of ARNs for associated license asset rulesets
     */
    public val associatedLicenseAssetRulesetArns: List<kotlin.String>? = builder.associatedLicenseAssetRulesetArns
    /**
     * Client token for the request
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * Optional description for the license asset group
     */
    public val description: kotlin.String? = builder.description
    /**
     * Configuration details for the license asset group
     */
    public val licenseAssetGroupConfigurations: List<LicenseAssetGroupConfiguration>? = builder.licenseAssetGroupConfigurations
    /**
     * Name for the license asset group
     */
    public val name: kotlin.String? = builder.name
    /**
     * Properties of the license asset group
     */
    public val properties: List<LicenseAssetGroupProperty>? = builder.properties
    /**
     * Tags to associate with the license asset group
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Entry point for DSL construction, e.g. CreateLicenseAssetGroupRequest { name = "x" }.
         * Fields the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseAssetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLicenseAssetGroupRequest(")
        append("associatedLicenseAssetRulesetArns=$associatedLicenseAssetRulesetArns,")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("licenseAssetGroupConfigurations=$licenseAssetGroupConfigurations,")
        append("name=$name,")
        append("properties=$properties,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Null fields contribute 0. Keep the fields and their order in step with equals so that equal
     * requests always hash equally.
     */
    override fun hashCode(): Int {
        var result = associatedLicenseAssetRulesetArns?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (licenseAssetGroupConfigurations?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as CreateLicenseAssetGroupRequest

        if (associatedLicenseAssetRulesetArns != other.associatedLicenseAssetRulesetArns) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (licenseAssetGroupConfigurations != other.licenseAssetGroupConfigurations) return false
        if (name != other.name) return false
        if (properties != other.properties) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseAssetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * List of ARNs for associated license asset rulesets
         */
        public var associatedLicenseAssetRulesetArns: List<kotlin.String>? = null
        /**
         * Client token for the request
         */
        public var clientToken: kotlin.String? = null
        /**
         * Optional description for the license asset group
         */
        public var description: kotlin.String? = null
        /**
         * Configuration details for the license asset group
         */
        public var licenseAssetGroupConfigurations: List<LicenseAssetGroupConfiguration>? = null
        /**
         * Name for the license asset group
         */
        public var name: kotlin.String? = null
        /**
         * Properties of the license asset group
         */
        public var properties: List<LicenseAssetGroupProperty>? = null
        /**
         * Tags to associate with the license asset group
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseAssetGroupRequest) : this() {
            this.associatedLicenseAssetRulesetArns = x.associatedLicenseAssetRulesetArns
            this.clientToken = x.clientToken
            this.description = x.description
            this.licenseAssetGroupConfigurations = x.licenseAssetGroupConfigurations
            this.name = x.name
            this.properties = x.properties
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLicenseAssetGroupRequest = CreateLicenseAssetGroupRequest(this)

        // There are no required fields to default, so nothing needs correcting.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

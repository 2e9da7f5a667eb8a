package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable model whose members are all optional and may be null. The constructor is private, so
 * instances come only from Builder, through the companion invoke or copy().
 */
public class LicenseConfiguration private constructor(builder: Builder) {
    /**
     *  Describes automated discovery.
     */
    public val automatedDiscoveryInformation: aws.sdk.kotlin.services.licensemanager.model.AutomatedDiscoveryInformation? = builder.automatedDiscoveryInformation
    /**
     *  Summaries for licenses consumed by various resources.
     */
    public val consumedLicenseSummaryList: List<aws.sdk.kotlin.services.licensemanager.model.ConsumedLicenseSummary>? = builder.consumedLicenseSummaryList
    /**
     *  Number of licenses consumed.
     */
    public val consumedLicenses: Long? = builder.consumedLicenses
    /**
     *  Description of the license configuration.
     */
    public val description: String? = builder.description
    /**
     *  When true, disassociates a resource when software is uninstalled.
     */
    public val disassociateWhenNotFound: Boolean? = builder.disassociateWhenNotFound
    /**
     *  Amazon Resource Name (ARN) of the license configuration.
     */
    public val licenseConfigurationArn: String? = builder.licenseConfigurationArn
    /**
     *  Unique ID for the license configuration.
     */
    public val licenseConfigurationId: String? = builder.licenseConfigurationId
    /**
     *  Number of available licenses.
     */
    public val licenseCount: Long? = builder.licenseCount
    /**
     *  When true, adding more licenses to a resource fails when the limit is exceeded.
     */
    public val licenseCountHardLimit: Boolean? = builder.licenseCountHardLimit
    /**
     *  Dimension to use to track the license inventory.
     */
    public val licenseCountingType: aws.sdk.kotlin.services.licensemanager.model.LicenseCountingType? = builder.licenseCountingType
    /**
     *  Date when the license configuration expires.
     */
    public val licenseExpiry: Long? = builder.licenseExpiry
    /**
     *  License rules.
     */
    public val licenseRules: List<String>? = builder.licenseRules
    /**
     *  Summaries for provisioned resources.
     */
    public val managedResourceSummaryList: List<aws.sdk.kotlin.services.licensemanager.model.ManagedResourceSummary>? = builder.managedResourceSummaryList
    /**
     *  Name of the license configuration.
     */
    public val name: String? = builder.name
    /**
     *  Account ID of the owner of the license configuration.
     */
    public val ownerAccountId: String? = builder.ownerAccountId
    /**
     *  Product information.
     */
    public val productInformationList: List<aws.sdk.kotlin.services.licensemanager.model.ProductInformation>? = builder.productInformationList
    /**
     *  Status of the license configuration.
     */
    public val status: String? = builder.status

    public companion object {
        /**
         * Lets callers write LicenseConfiguration { ... } with the block applied to a new Builder.
         * Members the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): LicenseConfiguration = Builder().apply(block).build()
    }

    /**
     * Lists every member in declaration order, separated by commas, with no comma after the last.
     * Null members print as "null".
     */
    override fun toString(): String = buildString {
        append("LicenseConfiguration(")
        append("automatedDiscoveryInformation=$automatedDiscoveryInformation,")
        append("consumedLicenseSummaryList=$consumedLicenseSummaryList,")
        append("consumedLicenses=$consumedLicenses,")
        append("description=$description,")
        append("disassociateWhenNotFound=$disassociateWhenNotFound,")
        append("licenseConfigurationArn=$licenseConfigurationArn,")
        append("licenseConfigurationId=$licenseConfigurationId,")
        append("licenseCount=$licenseCount,")
        append("licenseCountHardLimit=$licenseCountHardLimit,")
        append("licenseCountingType=$licenseCountingType,")
        append("licenseExpiry=$licenseExpiry,")
        append("licenseRules=$licenseRules,")
        append("managedResourceSummaryList=$managedResourceSummaryList,")
        append("name=$name,")
        append("ownerAccountId=$ownerAccountId,")
        append("productInformationList=$productInformationList,")
        append("status=$status")
        append(")")
    }

    /**
     * Must combine exactly the members equals() compares, so equal instances hash alike. A null
     * member contributes 0, and lists hash by content. With every member null the result is 0.
     */
    override fun hashCode(): Int {
        var result = automatedDiscoveryInformation?.hashCode() ?: 0
        result = 31 * result + (consumedLicenseSummaryList?.hashCode() ?: 0)
        result = 31 * result + (consumedLicenses?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disassociateWhenNotFound?.hashCode() ?: 0)
        result = 31 * result + (licenseConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (licenseConfigurationId?.hashCode() ?: 0)
        result = 31 * result + (licenseCount?.hashCode() ?: 0)
        result = 31 * result + (licenseCountHardLimit?.hashCode() ?: 0)
        result = 31 * result + (licenseCountingType?.hashCode() ?: 0)
        result = 31 * result + (licenseExpiry?.hashCode() ?: 0)
        result = 31 * result + (licenseRules?.hashCode() ?: 0)
        result = 31 * result + (managedResourceSummaryList?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (ownerAccountId?.hashCode() ?: 0)
        result = 31 * result + (productInformationList?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an `is` check. The class is final, so
        // this matches only LicenseConfiguration instances.
        if (other == null || this::class != other::class) return false

        other as LicenseConfiguration

        // Compares by ==, so lists are equal when they hold equal elements in the same order, and
        // null equals only null.
        if (automatedDiscoveryInformation != other.automatedDiscoveryInformation) return false
        if (consumedLicenseSummaryList != other.consumedLicenseSummaryList) return false
        if (consumedLicenses != other.consumedLicenses) return false
        if (description != other.description) return false
        if (disassociateWhenNotFound != other.disassociateWhenNotFound) return false
        if (licenseConfigurationArn != other.licenseConfigurationArn) return false
        if (licenseConfigurationId != other.licenseConfigurationId) return false
        if (licenseCount != other.licenseCount) return false
        if (licenseCountHardLimit != other.licenseCountHardLimit) return false
        if (licenseCountingType != other.licenseCountingType) return false
        if (licenseExpiry != other.licenseExpiry) return false
        if (licenseRules != other.licenseRules) return false
        if (managedResourceSummaryList != other.managedResourceSummaryList) return false
        if (name != other.name) return false
        if (ownerAccountId != other.ownerAccountId) return false
        if (productInformationList != other.productInformationList) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LicenseConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  Describes automated discovery.
         */
        public var automatedDiscoveryInformation: aws.sdk.kotlin.services.licensemanager.model.AutomatedDiscoveryInformation? = null
        /**
         *  Summaries for licenses consumed by various resources.
         */
        public var consumedLicenseSummaryList: List<aws.sdk.kotlin.services.licensemanager.model.ConsumedLicenseSummary>? = null
        /**
         *  Number of licenses consumed.
         */
        public var consumedLicenses: Long? = null
        /**
         *  Description of the license configuration.
         */
        public var description: String? = null
        /**
         *  When true, disassociates a resource when software is uninstalled.
         */
        public var disassociateWhenNotFound: Boolean? = null
        /**
         *  Amazon Resource Name (ARN) of the license configuration.
         */
        public var licenseConfigurationArn: String? = null
        /**
         *  Unique ID for the license configuration.
         */
        public var licenseConfigurationId: String? = null
        /**
         *  Number of available licenses.
         */
        public var licenseCount: Long? = null
        /**
         *  When true, adding more licenses to a resource fails when the limit is exceeded.
         */
        public var licenseCountHardLimit: Boolean? = null
        /**
         *  Dimension to use to track the license inventory.
         */
        public var licenseCountingType: aws.sdk.kotlin.services.licensemanager.model.LicenseCountingType? = null
        /**
         *  Date when the license configuration expires.
         */
        public var licenseExpiry: Long? = null
        /**
         *  License rules.
         */
        public var licenseRules: List<String>? = null
        /**
         *  Summaries for provisioned resources.
         */
        public var managedResourceSummaryList: List<aws.sdk.kotlin.services.licensemanager.model.ManagedResourceSummary>? = null
        /**
         *  Name of the license configuration.
         */
        public var name: String? = null
        /**
         *  Account ID of the owner of the license configuration.
         */
        public var ownerAccountId: String? = null
        /**
         *  Product information.
         */
        public var productInformationList: List<aws.sdk.kotlin.services.licensemanager.model.ProductInformation>? = null
        /**
         *  Status of the license configuration.
         */
        public var status: String? = null

        // Marked @PublishedApi because the public inline copy() references these internal members,
        // and inlining places those calls in caller code.
        @PublishedApi
        internal constructor()

        // Assigns each member by reference, so nested models and lists are shared with x rather
        // than duplicated. A member added to the class must also be added here, or copy() silently
        // drops it.
        @PublishedApi
        internal constructor(x: LicenseConfiguration) : this() {
            this.automatedDiscoveryInformation = x.automatedDiscoveryInformation
            this.consumedLicenseSummaryList = x.consumedLicenseSummaryList
            this.consumedLicenses = x.consumedLicenses
            this.description = x.description
            this.disassociateWhenNotFound = x.disassociateWhenNotFound
            this.licenseConfigurationArn = x.licenseConfigurationArn
            this.licenseConfigurationId = x.licenseConfigurationId
            this.licenseCount = x.licenseCount
            this.licenseCountHardLimit = x.licenseCountHardLimit
            this.licenseCountingType = x.licenseCountingType
            this.licenseExpiry = x.licenseExpiry
            this.licenseRules = x.licenseRules
            this.managedResourceSummaryList = x.managedResourceSummaryList
            this.name = x.name
            this.ownerAccountId = x.ownerAccountId
            this.productInformationList = x.productInformationList
            this.status = x.status
        }

        // Snapshots the builder's current values. Changing the builder afterwards does not alter
        // the built instance, though lists stay shared.
        @PublishedApi
        internal fun build(): LicenseConfiguration = LicenseConfiguration(this)

        /**
         *  Describes automated discovery.
         */
        public fun automatedDiscoveryInformation(block: aws.sdk.kotlin.services.licensemanager.model.AutomatedDiscoveryInformation.Builder.() -> Unit) {
            // Builds a fresh AutomatedDiscoveryInformation from the block and replaces any earlier
            // value. Nothing set before is merged in.
            this.automatedDiscoveryInformation = aws.sdk.kotlin.services.licensemanager.model.AutomatedDiscoveryInformation.invoke(block)
        }

        // Returns this builder unchanged. No member is filled in or adjusted before build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

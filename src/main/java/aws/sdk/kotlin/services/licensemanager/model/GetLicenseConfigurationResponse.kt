/*
 * Models the full details of one license configuration as eighteen nullable, read-only fields,
 * each copied once from a Builder. The companion invoke fills an empty Builder, while copy
 * preloads one from an existing response so the block overrides only what it sets. toString,
 * equals and hashCode each walk the fields in the same declared order. A new field therefore has
 * to be added to the Builder, its copy constructor, the main constructor and all three methods to
 * keep them in step.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of one license configuration.
 */
public class GetLicenseConfigurationResponse private constructor(builder: Builder) {
    public val automatedDiscoveryInformation: AutomatedDiscoveryInformation? = builder.automatedDiscoveryInformation
    /**
     * A list of nested summaries; equality on it compares element by element, so order matters.
     */
    public val consumedLicenseSummaryList: List<ConsumedLicenseSummary>? = builder.consumedLicenseSummaryList
    /**
     * Stored as a nullable Long, independent of licenseCount; nothing here checks that one stays
     * within the other.
     */
    public val consumedLicenses: kotlin.Long? = builder.consumedLicenses
    public val description: kotlin.String? = builder.description
    /**
     * A three-state Boolean; null is kept as null rather than turned into false.
     */
    public val disassociateWhenNotFound: kotlin.Boolean? = builder.disassociateWhenNotFound
    public val licenseConfigurationArn: kotlin.String? = builder.licenseConfigurationArn
    public val licenseConfigurationId: kotlin.String? = builder.licenseConfigurationId
    public val licenseCount: kotlin.Long? = builder.licenseCount
    /**
     * Also a nullable Boolean, so it has three states: true, false and unset.
     */
    public val licenseCountHardLimit: kotlin.Boolean? = builder.licenseCountHardLimit
    /**
     * Enum-typed, so it can hold only LicenseCountingType values.
     */
    public val licenseCountingType: LicenseCountingType? = builder.licenseCountingType
    /**
     * A raw Long with no unit or conversion applied here; it is passed through as given.
     */
    public val licenseExpiry: kotlin.Long? = builder.licenseExpiry
    /**
     * This list, like the other list fields, is kept by reference and not copied.
     */
    public val licenseRules: List<kotlin.String>? = builder.licenseRules
    public val managedResourceSummaryList: List<ManagedResourceSummary>? = builder.managedResourceSummaryList
    public val name: kotlin.String? = builder.name
    public val ownerAccountId: kotlin.String? = builder.ownerAccountId
    public val productInformationList: List<ProductInformation>? = builder.productInformationList
    /**
     * A plain string status, unlike the enum-typed licenseCountingType, so any value is accepted.
     */
    public val status: kotlin.String? = builder.status
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        // Fields print in declaration order with a comma after each except tags; nested values use
        // their own toString.
        append("GetLicenseConfigurationResponse(")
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
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds each field in declared order as 31 times the running value plus the field's hash,
     * counting null as 0, with Int overflow wrapping. If only status is set and hashes to 2, the
     * result is 2 times 31, which is 62. Earlier fields are multiplied by higher powers of 31, so
     * reordering these lines changes every hash.
     */
    override fun hashCode(): kotlin.Int {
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
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A subclass or any other class is unequal; past that check, every field must match, with
        // lists compared in element order.
        if (other == null || this::class != other::class) return false

        other as GetLicenseConfigurationResponse

        // Compares fields in the same order as hashCode and stops at the first difference.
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
        if (tags != other.tags) return false

        return true
    }

    /**
     * Without a block, this yields an equal response with the same nested list and object
     * references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder field starts as null, so fields the block never sets stay null in the
        // built response.
        public var automatedDiscoveryInformation: AutomatedDiscoveryInformation? = null
        public var consumedLicenseSummaryList: List<ConsumedLicenseSummary>? = null
        public var consumedLicenses: kotlin.Long? = null
        public var description: kotlin.String? = null
        public var disassociateWhenNotFound: kotlin.Boolean? = null
        public var licenseConfigurationArn: kotlin.String? = null
        public var licenseConfigurationId: kotlin.String? = null
        public var licenseCount: kotlin.Long? = null
        public var licenseCountHardLimit: kotlin.Boolean? = null
        public var licenseCountingType: LicenseCountingType? = null
        public var licenseExpiry: kotlin.Long? = null
        public var licenseRules: List<kotlin.String>? = null
        public var managedResourceSummaryList: List<ManagedResourceSummary>? = null
        public var name: kotlin.String? = null
        public var ownerAccountId: kotlin.String? = null
        public var productInformationList: List<ProductInformation>? = null
        public var status: kotlin.String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        // Must assign every field listed above; any field missed here would be reset to null by
        // copy.
        @PublishedApi
        internal constructor(x: GetLicenseConfigurationResponse) : this() {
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
            this.tags = x.tags
        }

        // Runs no validation; the constructor simply reads each Builder field once.
        @PublishedApi
        internal fun build(): GetLicenseConfigurationResponse = GetLicenseConfigurationResponse(this)

        // Returns the builder with all eighteen fields as they were set, so nulls reach the
        // response unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

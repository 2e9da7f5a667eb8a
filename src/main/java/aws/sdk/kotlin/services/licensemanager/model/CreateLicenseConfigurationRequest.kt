/*
 * Gathers the ten inputs for creating a license configuration into an immutable request. A caller
 * sets any subset of fields on the Builder, via the companion invoke or via copy from an existing
 * request, and build() reads them once into read-only properties, so later reassignments on that
 * builder do not reach the built object. This class requires no field and makes no range or
 * consistency check, for example between licenseCount and licenseCountHardLimit. equals, hashCode
 * and toString walk the fields in one fixed order, so adding a field means updating all three and
 * both Builder constructors.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateLicenseConfiguration.
 */
public class CreateLicenseConfigurationRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    /**
     * Boolean? rather than Boolean: null means the value was not set, and equals treats null and
     * false as different.
     */
    public val disassociateWhenNotFound: kotlin.Boolean? = builder.disassociateWhenNotFound
    /**
     * Nullable count; null leaves it unset, and no lower bound such as zero is enforced here.
     */
    public val licenseCount: kotlin.Long? = builder.licenseCount
    public val licenseCountHardLimit: kotlin.Boolean? = builder.licenseCountHardLimit
    public val licenseCountingType: LicenseCountingType? = builder.licenseCountingType
    /**
     * Kept as a raw Long; this class applies no unit or range to it.
     */
    public val licenseExpiry: kotlin.Long? = builder.licenseExpiry
    public val licenseRules: List<kotlin.String>? = builder.licenseRules
    public val name: kotlin.String? = builder.name
    public val productInformationList: List<ProductInformation>? = builder.productInformationList
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseConfigurationRequest(")
        append("description=$description,")
        append("disassociateWhenNotFound=$disassociateWhenNotFound,")
        append("licenseCount=$licenseCount,")
        append("licenseCountHardLimit=$licenseCountHardLimit,")
        append("licenseCountingType=$licenseCountingType,")
        append("licenseExpiry=$licenseExpiry,")
        append("licenseRules=$licenseRules,")
        append("name=$name,")
        append("productInformationList=$productInformationList,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (disassociateWhenNotFound?.hashCode() ?: 0)
        result = 31 * result + (licenseCount?.hashCode() ?: 0)
        result = 31 * result + (licenseCountHardLimit?.hashCode() ?: 0)
        result = 31 * result + (licenseCountingType?.hashCode() ?: 0)
        result = 31 * result + (licenseExpiry?.hashCode() ?: 0)
        result = 31 * result + (licenseRules?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productInformationList?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseConfigurationRequest

        if (description != other.description) return false
        if (disassociateWhenNotFound != other.disassociateWhenNotFound) return false
        // Long and Boolean values compare by value with !=, so two requests that both have
        // licenseCount 5 are equal even though the values are boxed.
        if (licenseCount != other.licenseCount) return false
        if (licenseCountHardLimit != other.licenseCountHardLimit) return false
        if (licenseCountingType != other.licenseCountingType) return false
        if (licenseExpiry != other.licenseExpiry) return false
        // Lists compare element by element in order, so [a, b] and [b, a] make the requests
        // unequal.
        if (licenseRules != other.licenseRules) return false
        if (name != other.name) return false
        if (productInformationList != other.productInformationList) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var disassociateWhenNotFound: kotlin.Boolean? = null
        public var licenseCount: kotlin.Long? = null
        public var licenseCountHardLimit: kotlin.Boolean? = null
        public var licenseCountingType: LicenseCountingType? = null
        public var licenseExpiry: kotlin.Long? = null
        public var licenseRules: List<kotlin.String>? = null
        public var name: kotlin.String? = null
        public var productInformationList: List<ProductInformation>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseConfigurationRequest) : this() {
            this.description = x.description
            this.disassociateWhenNotFound = x.disassociateWhenNotFound
            this.licenseCount = x.licenseCount
            this.licenseCountHardLimit = x.licenseCountHardLimit
            this.licenseCountingType = x.licenseCountingType
            this.licenseExpiry = x.licenseExpiry
            this.licenseRules = x.licenseRules
            this.name = x.name
            this.productInformationList = x.productInformationList
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLicenseConfigurationRequest = CreateLicenseConfigurationRequest(this)

        // Returns this builder unchanged; no field is defaulted or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

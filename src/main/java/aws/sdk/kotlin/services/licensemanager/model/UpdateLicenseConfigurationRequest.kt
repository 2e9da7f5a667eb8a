/*
 * Holds the parameters for updating a license configuration as an immutable value built through a
 * Builder. The Boolean and Long fields are nullable, so "not set" stays distinct from false or 0,
 * both in equality and in hashing. equals, hashCode and toString all follow the same nine-field
 * order, so equal requests hash alike. copy starts a Builder from an existing request, letting a
 * caller change a few fields without restating the rest.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateLicenseConfiguration.
 */
public class UpdateLicenseConfigurationRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    /**
     * Null and false are different values here. equals treats them as unequal, and they hash to 0
     * and 1237 respectively.
     */
    public val disassociateWhenNotFound: kotlin.Boolean? = builder.disassociateWhenNotFound
    public val licenseConfigurationArn: kotlin.String? = builder.licenseConfigurationArn
    public val licenseConfigurationStatus: kotlin.String? = builder.licenseConfigurationStatus
    /**
     * A Long, so counts beyond the Int range fit. Nothing here checks the sign or range.
     */
    public val licenseCount: kotlin.Long? = builder.licenseCount
    public val licenseCountHardLimit: kotlin.Boolean? = builder.licenseCountHardLimit
    /**
     * Compared in order, so the same rules in a different order make two requests unequal.
     */
    public val licenseRules: List<kotlin.String>? = builder.licenseRules
    public val name: kotlin.String? = builder.name
    /**
     * The elements are compared with their own equals.
     */
    public val productInformationList: List<ProductInformation>? = builder.productInformationList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseConfigurationRequest = Builder().apply(block).build()
    }

    /**
     * A null Boolean or Long prints as the word null, so an unset flag is visible in the output
     * rather than shown as false.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseConfigurationRequest(")
        append("description=$description,")
        append("disassociateWhenNotFound=$disassociateWhenNotFound,")
        append("licenseConfigurationArn=$licenseConfigurationArn,")
        append("licenseConfigurationStatus=$licenseConfigurationStatus,")
        append("licenseCount=$licenseCount,")
        append("licenseCountHardLimit=$licenseCountHardLimit,")
        append("licenseRules=$licenseRules,")
        append("name=$name,")
        append("productInformationList=$productInformationList")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        // Kotlin's boxed Boolean hashes true as 1231 and false as 1237, and null as 0 via the
        // elvis.
        result = 31 * result + (disassociateWhenNotFound?.hashCode() ?: 0)
        result = 31 * result + (licenseConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (licenseConfigurationStatus?.hashCode() ?: 0)
        result = 31 * result + (licenseCount?.hashCode() ?: 0)
        // Worked example with only licenseCountHardLimit = true: the total stays 0 through
        // licenseCount, becomes 1231 here, then 38161, 1182991 and finally 36672721 after the
        // three fields that follow.
        result = 31 * result + (licenseCountHardLimit?.hashCode() ?: 0)
        result = 31 * result + (licenseRules?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productInformationList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another instance of this exact class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateLicenseConfigurationRequest

        if (description != other.description) return false
        // A request leaving this unset is not equal to one that sets it to false.
        if (disassociateWhenNotFound != other.disassociateWhenNotFound) return false
        if (licenseConfigurationArn != other.licenseConfigurationArn) return false
        if (licenseConfigurationStatus != other.licenseConfigurationStatus) return false
        if (licenseCount != other.licenseCount) return false
        if (licenseCountHardLimit != other.licenseCountHardLimit) return false
        if (licenseRules != other.licenseRules) return false
        if (name != other.name) return false
        if (productInformationList != other.productInformationList) return false

        return true
    }

    /**
     * For example, request.copy { licenseCount = 10L } changes only the count; every other field,
     * including the list references, carries over unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var disassociateWhenNotFound: kotlin.Boolean? = null
        public var licenseConfigurationArn: kotlin.String? = null
        public var licenseConfigurationStatus: kotlin.String? = null
        public var licenseCount: kotlin.Long? = null
        public var licenseCountHardLimit: kotlin.Boolean? = null
        public var licenseRules: List<kotlin.String>? = null
        public var name: kotlin.String? = null
        public var productInformationList: List<ProductInformation>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLicenseConfigurationRequest) : this() {
            this.description = x.description
            this.disassociateWhenNotFound = x.disassociateWhenNotFound
            this.licenseConfigurationArn = x.licenseConfigurationArn
            this.licenseConfigurationStatus = x.licenseConfigurationStatus
            this.licenseCount = x.licenseCount
            this.licenseCountHardLimit = x.licenseCountHardLimit
            this.licenseRules = x.licenseRules
            this.name = x.name
            this.productInformationList = x.productInformationList
        }

        @PublishedApi
        internal fun build(): UpdateLicenseConfigurationRequest = UpdateLicenseConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

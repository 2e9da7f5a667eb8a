/*
 * Describes a license received through a grant: its product, issuer, entitlements, consumption
 * settings, validity range, status, metadata lists, creation time and version, plus the
 * beneficiary and received metadata. All fifteen fields are optional and move unchanged from the
 * Builder into read-only properties when build runs. Construction goes through the companion
 * invoke, which starts from an empty Builder, or through copy, which starts from a Builder filled
 * from this instance. equals, hashCode and toString each cover all fifteen fields.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A license received through a grant.
 */
public class GrantedLicense private constructor(builder: Builder) {
    public val beneficiary: kotlin.String? = builder.beneficiary
    public val consumptionConfiguration: ConsumptionConfiguration? = builder.consumptionConfiguration
    /**
     * Kept as a plain string exactly as supplied; no parsing or format check happens here.
     */
    public val createTime: kotlin.String? = builder.createTime
    /**
     * Entitlements and licenseMetadata are lists whose element order counts toward equality and
     * hashing.
     */
    public val entitlements: List<Entitlement>? = builder.entitlements
    public val homeRegion: kotlin.String? = builder.homeRegion
    public val issuer: IssuerDetails? = builder.issuer
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val licenseMetadata: List<Metadata>? = builder.licenseMetadata
    public val licenseName: kotlin.String? = builder.licenseName
    public val productName: kotlin.String? = builder.productName
    public val productSku: kotlin.String? = builder.productSku
    public val receivedMetadata: ReceivedMetadata? = builder.receivedMetadata
    public val status: LicenseStatus? = builder.status
    /**
     * A DatetimeRange held by reference, so its own equals decides whether two granted licenses'
     * validity matches.
     */
    public val validity: DatetimeRange? = builder.validity
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrantedLicense = Builder().apply(block).build()
    }

    /**
     * Prints all fifteen fields in declaration order as name=value pairs separated by commas, with
     * no comma after the last. Nested objects print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("GrantedLicense(")
        append("beneficiary=$beneficiary,")
        append("consumptionConfiguration=$consumptionConfiguration,")
        append("createTime=$createTime,")
        append("entitlements=$entitlements,")
        append("homeRegion=$homeRegion,")
        append("issuer=$issuer,")
        append("licenseArn=$licenseArn,")
        append("licenseMetadata=$licenseMetadata,")
        append("licenseName=$licenseName,")
        append("productName=$productName,")
        append("productSku=$productSku,")
        append("receivedMetadata=$receivedMetadata,")
        append("status=$status,")
        append("validity=$validity,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, with null adding 0.
     * For example, if only beneficiary and version are set, with hashes 2 and 3, the result is 2 *
     * 31^14 + 3, computed with Int overflow wrapping.
     */
    override fun hashCode(): kotlin.Int {
        var result = beneficiary?.hashCode() ?: 0
        result = 31 * result + (consumptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (homeRegion?.hashCode() ?: 0)
        result = 31 * result + (issuer?.hashCode() ?: 0)
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (licenseMetadata?.hashCode() ?: 0)
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productSku?.hashCode() ?: 0)
        result = 31 * result + (receivedMetadata?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (validity?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then exact class, then each field with == in declaration order,
     * stopping at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GrantedLicense

        if (beneficiary != other.beneficiary) return false
        if (consumptionConfiguration != other.consumptionConfiguration) return false
        if (createTime != other.createTime) return false
        if (entitlements != other.entitlements) return false
        if (homeRegion != other.homeRegion) return false
        if (issuer != other.issuer) return false
        if (licenseArn != other.licenseArn) return false
        if (licenseMetadata != other.licenseMetadata) return false
        if (licenseName != other.licenseName) return false
        if (productName != other.productName) return false
        if (productSku != other.productSku) return false
        if (receivedMetadata != other.receivedMetadata) return false
        if (status != other.status) return false
        if (validity != other.validity) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrantedLicense = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beneficiary: kotlin.String? = null
        public var consumptionConfiguration: ConsumptionConfiguration? = null
        public var createTime: kotlin.String? = null
        public var entitlements: List<Entitlement>? = null
        public var homeRegion: kotlin.String? = null
        public var issuer: IssuerDetails? = null
        public var licenseArn: kotlin.String? = null
        public var licenseMetadata: List<Metadata>? = null
        public var licenseName: kotlin.String? = null
        public var productName: kotlin.String? = null
        public var productSku: kotlin.String? = null
        public var receivedMetadata: ReceivedMetadata? = null
        public var status: LicenseStatus? = null
        public var validity: DatetimeRange? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies every field reference from an existing license, so copy's block only overrides
        // what it sets. Lists and nested objects stay shared with the original.
        @PublishedApi
        internal constructor(x: GrantedLicense) : this() {
            this.beneficiary = x.beneficiary
            this.consumptionConfiguration = x.consumptionConfiguration
            this.createTime = x.createTime
            this.entitlements = x.entitlements
            this.homeRegion = x.homeRegion
            this.issuer = x.issuer
            this.licenseArn = x.licenseArn
            this.licenseMetadata = x.licenseMetadata
            this.licenseName = x.licenseName
            this.productName = x.productName
            this.productSku = x.productSku
            this.receivedMetadata = x.receivedMetadata
            this.status = x.status
            this.validity = x.validity
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): GrantedLicense = GrantedLicense(this)

        // There are no required fields, so nothing is defaulted and the Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Assembles the twelve inputs for creating a new version of a license into an immutable request,
 * from the target licenseArn and sourceVersion to entitlements, issuer, metadata, status and a
 * validity DatetimeRange. Callers go through the Builder, which the companion invoke starts empty
 * and copy starts from an existing request, and build() takes a one-time snapshot of its fields.
 * This class marks no field as required. Building a DatetimeRange for validity does need its begin
 * set, so that rule is met before this request is built. equals, hashCode and toString cover all
 * twelve fields in the same fixed order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateLicenseVersion.
 */
public class CreateLicenseVersionRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val consumptionConfiguration: ConsumptionConfiguration? = builder.consumptionConfiguration
    /**
     * Entitlements keep the order the caller gives, and that order matters to equals and hashCode.
     */
    public val entitlements: List<Entitlement>? = builder.entitlements
    public val homeRegion: kotlin.String? = builder.homeRegion
    public val issuer: Issuer? = builder.issuer
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val licenseMetadata: List<Metadata>? = builder.licenseMetadata
    public val licenseName: kotlin.String? = builder.licenseName
    public val productName: kotlin.String? = builder.productName
    /**
     * Stored as an opaque string; nothing here checks it against licenseArn or any existing
     * version.
     */
    public val sourceVersion: kotlin.String? = builder.sourceVersion
    public val status: LicenseStatus? = builder.status
    /**
     * An already-built DatetimeRange, so its begin is non-null whenever this field is non-null.
     */
    public val validity: DatetimeRange? = builder.validity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseVersionRequest(")
        append("clientToken=$clientToken,")
        append("consumptionConfiguration=$consumptionConfiguration,")
        append("entitlements=$entitlements,")
        append("homeRegion=$homeRegion,")
        append("issuer=$issuer,")
        append("licenseArn=$licenseArn,")
        append("licenseMetadata=$licenseMetadata,")
        append("licenseName=$licenseName,")
        append("productName=$productName,")
        append("sourceVersion=$sourceVersion,")
        append("status=$status,")
        append("validity=$validity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (consumptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (homeRegion?.hashCode() ?: 0)
        // Nested objects such as issuer and validity add their own hashCode; for validity that
        // value depends on both begin and end.
        result = 31 * result + (issuer?.hashCode() ?: 0)
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (licenseMetadata?.hashCode() ?: 0)
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (validity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseVersionRequest

        if (clientToken != other.clientToken) return false
        if (consumptionConfiguration != other.consumptionConfiguration) return false
        if (entitlements != other.entitlements) return false
        if (homeRegion != other.homeRegion) return false
        if (issuer != other.issuer) return false
        if (licenseArn != other.licenseArn) return false
        if (licenseMetadata != other.licenseMetadata) return false
        if (licenseName != other.licenseName) return false
        if (productName != other.productName) return false
        if (sourceVersion != other.sourceVersion) return false
        if (status != other.status) return false
        // validity compares through DatetimeRange.equals, so two requests match here only when
        // both begin and end are equal.
        if (validity != other.validity) return false

        return true
    }

    /**
     * A fresh request built from this one; with the default empty block the result equals this
     * request but is a different instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var consumptionConfiguration: ConsumptionConfiguration? = null
        public var entitlements: List<Entitlement>? = null
        public var homeRegion: kotlin.String? = null
        public var issuer: Issuer? = null
        public var licenseArn: kotlin.String? = null
        public var licenseMetadata: List<Metadata>? = null
        public var licenseName: kotlin.String? = null
        public var productName: kotlin.String? = null
        public var sourceVersion: kotlin.String? = null
        public var status: LicenseStatus? = null
        public var validity: DatetimeRange? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseVersionRequest) : this() {
            this.clientToken = x.clientToken
            this.consumptionConfiguration = x.consumptionConfiguration
            this.entitlements = x.entitlements
            this.homeRegion = x.homeRegion
            this.issuer = x.issuer
            this.licenseArn = x.licenseArn
            this.licenseMetadata = x.licenseMetadata
            this.licenseName = x.licenseName
            this.productName = x.productName
            this.sourceVersion = x.sourceVersion
            this.status = x.status
            this.validity = x.validity
        }

        @PublishedApi
        internal fun build(): CreateLicenseVersionRequest = CreateLicenseVersionRequest(this)

        // Returns this builder with no field touched; unlike DatetimeRange's builder, it supplies
        // no default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

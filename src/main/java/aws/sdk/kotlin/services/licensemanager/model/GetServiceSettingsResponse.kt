/*
 * Holds the eight optional settings fields returned by a lookup: bucket, topic and resource share
 * ARNs, organization and cross-account options, cross-region discovery regions and a service
 * status. Every field is nullable and passes unchanged from the Builder, so a response can be
 * built with any subset set. invoke and copy apply a caller block to a Builder, either empty or
 * seeded from this instance. build then reads the eight Builder fields into read-only properties.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServiceSettingsResponse private constructor(builder: Builder) {
    public val crossRegionDiscoveryHomeRegion: kotlin.String? = builder.crossRegionDiscoveryHomeRegion
    /**
     * The list reference from the Builder is kept as is. List order matters to equals and
     * hashCode, because List equality compares elements position by position.
     */
    public val crossRegionDiscoverySourceRegions: List<kotlin.String>? = builder.crossRegionDiscoverySourceRegions
    /**
     * A nullable Boolean keeps three states apart: true, false and not set, and the last one adds
     * 0 to the hash.
     */
    public val enableCrossAccountsDiscovery: kotlin.Boolean? = builder.enableCrossAccountsDiscovery
    public val licenseManagerResourceShareArn: kotlin.String? = builder.licenseManagerResourceShareArn
    public val organizationConfiguration: OrganizationConfiguration? = builder.organizationConfiguration
    public val s3BucketArn: kotlin.String? = builder.s3BucketArn
    public val serviceStatus: ServiceStatus? = builder.serviceStatus
    public val snsTopicArn: kotlin.String? = builder.snsTopicArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceSettingsResponse = Builder().apply(block).build()
    }

    /**
     * Prints each field as name=value in declaration order. Null values show as null and the list
     * uses the List's own format, for example crossRegionDiscoverySourceRegions=[a, b].
     */
    override fun toString(): kotlin.String = buildString {
        append("GetServiceSettingsResponse(")
        append("crossRegionDiscoveryHomeRegion=$crossRegionDiscoveryHomeRegion,")
        append("crossRegionDiscoverySourceRegions=$crossRegionDiscoverySourceRegions,")
        append("enableCrossAccountsDiscovery=$enableCrossAccountsDiscovery,")
        append("licenseManagerResourceShareArn=$licenseManagerResourceShareArn,")
        append("organizationConfiguration=$organizationConfiguration,")
        append("s3BucketArn=$s3BucketArn,")
        append("serviceStatus=$serviceStatus,")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    /**
     * Folds the eight fields in declaration order, multiplying the running value by 31 before
     * adding each field's hash, or 0 for null. With only snsTopicArn set to a string hashing to 5,
     * every earlier step stays 0 and the result is 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = crossRegionDiscoveryHomeRegion?.hashCode() ?: 0
        result = 31 * result + (crossRegionDiscoverySourceRegions?.hashCode() ?: 0)
        result = 31 * result + (enableCrossAccountsDiscovery?.hashCode() ?: 0)
        result = 31 * result + (licenseManagerResourceShareArn?.hashCode() ?: 0)
        result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3BucketArn?.hashCode() ?: 0)
        result = 31 * result + (serviceStatus?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is checked field by field using == on each nullable value and returns at the first
     * difference. Two responses with every field null are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetServiceSettingsResponse
        if (crossRegionDiscoveryHomeRegion != other.crossRegionDiscoveryHomeRegion) return false
        if (crossRegionDiscoverySourceRegions != other.crossRegionDiscoverySourceRegions) return false
        if (enableCrossAccountsDiscovery != other.enableCrossAccountsDiscovery) return false
        if (licenseManagerResourceShareArn != other.licenseManagerResourceShareArn) return false
        if (organizationConfiguration != other.organizationConfiguration) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (serviceStatus != other.serviceStatus) return false
        if (snsTopicArn != other.snsTopicArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var crossRegionDiscoveryHomeRegion: kotlin.String? = null
        public var crossRegionDiscoverySourceRegions: List<kotlin.String>? = null
        public var enableCrossAccountsDiscovery: kotlin.Boolean? = null
        public var licenseManagerResourceShareArn: kotlin.String? = null
        public var organizationConfiguration: OrganizationConfiguration? = null
        public var s3BucketArn: kotlin.String? = null
        public var serviceStatus: ServiceStatus? = null
        public var snsTopicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Seeds a Builder from an existing response for copy by assigning each field's reference,
        // so lists and nested objects are shared with the original.
        @PublishedApi
        internal constructor(x: GetServiceSettingsResponse) : this() {
            this.crossRegionDiscoveryHomeRegion = x.crossRegionDiscoveryHomeRegion
            this.crossRegionDiscoverySourceRegions = x.crossRegionDiscoverySourceRegions
            this.enableCrossAccountsDiscovery = x.enableCrossAccountsDiscovery
            this.licenseManagerResourceShareArn = x.licenseManagerResourceShareArn
            this.organizationConfiguration = x.organizationConfiguration
            this.s3BucketArn = x.s3BucketArn
            this.serviceStatus = x.serviceStatus
            this.snsTopicArn = x.snsTopicArn
        }

        @PublishedApi
        internal fun build(): GetServiceSettingsResponse = GetServiceSettingsResponse(this)

        // No field needs a default, so this returns the Builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

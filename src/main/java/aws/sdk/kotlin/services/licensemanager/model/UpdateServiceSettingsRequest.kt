/*
 * Holds the parameters for updating service settings as an immutable value. The companion invoke
 * and copy each fill a Builder, and build hands it to the private constructor, which reads every
 * field once. All five fields are nullable, so a flag left null stays distinct from false in both
 * equality and hashing. The one list field is compared in order, and the nested configuration
 * object uses its own equals. equals, hashCode and toString walk the fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances cannot be built directly; creation goes through the companion invoke or copy, which
 * both end in Builder.build.
 */
public class UpdateServiceSettingsRequest private constructor(builder: Builder) {
    /**
     * Null and false differ here: equals treats them as unequal, and they hash to 0 and 1237.
     */
    public val enableCrossAccountsDiscovery: kotlin.Boolean? = builder.enableCrossAccountsDiscovery
    /**
     * A list of region names, compared element by element, so order and duplicates matter.
     */
    public val enabledDiscoverySourceRegions: List<kotlin.String>? = builder.enabledDiscoverySourceRegions
    /**
     * Compared and hashed through this type's own equals and hashCode.
     */
    public val organizationConfiguration: OrganizationConfiguration? = builder.organizationConfiguration
    public val s3BucketArn: kotlin.String? = builder.s3BucketArn
    public val snsTopicArn: kotlin.String? = builder.snsTopicArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceSettingsRequest = Builder().apply(block).build()
    }

    /**
     * A null field shows as the word null, so an unset flag is visible in the output rather than
     * printed as false.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateServiceSettingsRequest(")
        append("enableCrossAccountsDiscovery=$enableCrossAccountsDiscovery,")
        append("enabledDiscoverySourceRegions=$enabledDiscoverySourceRegions,")
        append("organizationConfiguration=$organizationConfiguration,")
        append("s3BucketArn=$s3BucketArn,")
        append("snsTopicArn=$snsTopicArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only enableCrossAccountsDiscovery = true, the total starts at 1231 and is
        // multiplied by 31 once for each of the four later fields.
        var result = enableCrossAccountsDiscovery?.hashCode() ?: 0
        result = 31 * result + (enabledDiscoverySourceRegions?.hashCode() ?: 0)
        result = 31 * result + (organizationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3BucketArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another UpdateServiceSettingsRequest can be equal, so the cast on the next line
        // cannot fail.
        if (other == null || this::class != other::class) return false
        other as UpdateServiceSettingsRequest
        if (enableCrossAccountsDiscovery != other.enableCrossAccountsDiscovery) return false
        // An empty region list and a null one are unequal.
        if (enabledDiscoverySourceRegions != other.enabledDiscoverySourceRegions) return false
        if (organizationConfiguration != other.organizationConfiguration) return false
        if (s3BucketArn != other.s3BucketArn) return false
        if (snsTopicArn != other.snsTopicArn) return false
        return true
    }

    /**
     * For example, request.copy { snsTopicArn = "t" } replaces only that field; the region list is
     * shared with the original unless block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateServiceSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableCrossAccountsDiscovery: kotlin.Boolean? = null
        public var enabledDiscoverySourceRegions: List<kotlin.String>? = null
        public var organizationConfiguration: OrganizationConfiguration? = null
        public var s3BucketArn: kotlin.String? = null
        public var snsTopicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateServiceSettingsRequest) : this() {
            this.enableCrossAccountsDiscovery = x.enableCrossAccountsDiscovery
            this.enabledDiscoverySourceRegions = x.enabledDiscoverySourceRegions
            this.organizationConfiguration = x.organizationConfiguration
            this.s3BucketArn = x.s3BucketArn
            this.snsTopicArn = x.snsTopicArn
        }

        // Reads the builder's current values at the moment it is called; changes made to the
        // builder afterwards do not reach the built object.
        @PublishedApi
        internal fun build(): UpdateServiceSettingsRequest = UpdateServiceSettingsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

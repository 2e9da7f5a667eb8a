package aws.sdk.kotlin.services.licensemanager.model

/**
 * Details about license configuration usage.
 */
public class LicenseConfigurationUsage private constructor(builder: Builder) {
    /**
     * Time when the license configuration was initially associated with the resource.
     */
    public val associationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.associationTime

    /**
     * Number of licenses consumed by the resource.
     */
    public val consumedLicenses: kotlin.Long? = builder.consumedLicenses

    /**
     * Amazon Resource Name (ARN) of the resource.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * ID of the account that owns the resource.
     */
    public val resourceOwnerId: kotlin.String? = builder.resourceOwnerId

    /**
     * Status of the resource.
     */
    public val resourceStatus: kotlin.String? = builder.resourceStatus

    /**
     * Type of server resource.
     */
    public val resourceType: aws.sdk.kotlin.services.licensemanager.model.ResourceType? = builder.resourceType

    override fun toString(): String = buildString {
        append("LicenseConfigurationUsage(")
        append("associationTime=$associationTime,")
        append("consumedLicenses=$consumedLicenses,")
        append("resourceArn=$resourceArn,")
        append("resourceOwnerId=$resourceOwnerId,")
        append("resourceStatus=$resourceStatus,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0 and each later field is folded in with a factor of 31. This
        // keeps the hash consistent with equals, which compares the same six fields.
        var result = associationTime?.hashCode() ?: 0
        result = 31 * result + (consumedLicenses?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceOwnerId?.hashCode() ?: 0)
        result = 31 * result + (resourceStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is never equal, even when
        // its fields match.
        if (javaClass != other?.javaClass) return false

        other as LicenseConfigurationUsage

        if (associationTime != other.associationTime) return false
        if (consumedLicenses != other.consumedLicenses) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceOwnerId != other.resourceOwnerId) return false
        if (resourceStatus != other.resourceStatus) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from a builder holding this object's values, so only the fields set in the block
     * change. For example, copy { consumedLicenses = 5 } keeps the other five fields as they are.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseConfigurationUsage = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseConfigurationUsage = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Time when the license configuration was initially associated with the resource.
         */
        public var associationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Number of licenses consumed by the resource.
         */
        public var consumedLicenses: kotlin.Long? = null

        /**
         * Amazon Resource Name (ARN) of the resource.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * ID of the account that owns the resource.
         */
        public var resourceOwnerId: kotlin.String? = null

        /**
         * Status of the resource.
         */
        public var resourceStatus: kotlin.String? = null

        /**
         * Type of server resource.
         */
        public var resourceType: aws.sdk.kotlin.services.licensemanager.model.ResourceType? = null

        /**
         * PublishedApi is required because the public inline copy and invoke call this internal
         * constructor from callers' code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.LicenseConfigurationUsage) : this() {
            // Copies every field one by one, so a field added to the class must also be added here
            // or copy will drop it.
            this.associationTime = x.associationTime
            this.consumedLicenses = x.consumedLicenses
            this.resourceArn = x.resourceArn
            this.resourceOwnerId = x.resourceOwnerId
            this.resourceStatus = x.resourceStatus
            this.resourceType = x.resourceType
        }

        /**
         * Build returns a new immutable instance each time, so later changes to the builder do not
         * affect instances already built.
         */
        @PublishedApi
        internal fun build(): LicenseConfigurationUsage = LicenseConfigurationUsage(this)

        // All members are optional, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            // Returns the same builder unchanged. Callers can always chain it, even though it has
            // no effect.
            return this
        }
    }
}

/*
 * Holds the details of one inventory resource in twelve nullable fields, set through the Builder
 * by invoke or copy. resourceType is the only enum-typed field; platform, region and the rest stay
 * as strings. equals, hashCode and toString cover the same twelve fields in declaration order, so
 * they stay consistent only while any new field is added to all three and to the Builder copy
 * constructor.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a resource in the inventory.
 */
public class ResourceInventory private constructor(builder: Builder) {
    public val amiId: kotlin.String? = builder.amiId
    public val hostId: kotlin.String? = builder.hostId
    public val instanceType: kotlin.String? = builder.instanceType
    /**
     * Compared by list content and order; null and an empty list are not equal.
     */
    public val marketplaceProductCodes: List<kotlin.String>? = builder.marketplaceProductCodes
    public val platform: kotlin.String? = builder.platform
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val region: kotlin.String? = builder.region
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceOwningAccountId: kotlin.String? = builder.resourceOwningAccountId
    /**
     * May hold ResourceType.SdkUnknown; two such values are equal when their strings match, since
     * SdkUnknown is a data class.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public val usageOperation: kotlin.String? = builder.usageOperation

    public companion object {
        /**
         * Example: ResourceInventory { resourceId = "i-1" } builds an instance with only
         * resourceId set and the other eleven fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceInventory = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceInventory(")
        append("amiId=$amiId,")
        append("hostId=$hostId,")
        append("instanceType=$instanceType,")
        append("marketplaceProductCodes=$marketplaceProductCodes,")
        append("platform=$platform,")
        append("platformVersion=$platformVersion,")
        append("region=$region,")
        append("resourceArn=$resourceArn,")
        append("resourceId=$resourceId,")
        append("resourceOwningAccountId=$resourceOwningAccountId,")
        append("resourceType=$resourceType,")
        append("usageOperation=$usageOperation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // If only hostId is set, amiId contributes 0 and result becomes hostId's hash; each of the
        // ten later null fields then multiplies it by 31 with nothing added.
        var result = amiId?.hashCode() ?: 0
        result = 31 * result + (hostId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (marketplaceProductCodes?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceOwningAccountId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (usageOperation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or a different class returns false before the smart cast, so the cast below never
        // throws.
        if (other == null || this::class != other::class) return false

        other as ResourceInventory

        if (amiId != other.amiId) return false
        if (hostId != other.hostId) return false
        if (instanceType != other.instanceType) return false
        if (marketplaceProductCodes != other.marketplaceProductCodes) return false
        if (platform != other.platform) return false
        if (platformVersion != other.platformVersion) return false
        if (region != other.region) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceId != other.resourceId) return false
        if (resourceOwningAccountId != other.resourceOwningAccountId) return false
        if (resourceType != other.resourceType) return false
        if (usageOperation != other.usageOperation) return false

        return true
    }

    /**
     * The block sees a Builder already holding this instance's values, so copy { region = null }
     * clears only region.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceInventory = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var amiId: kotlin.String? = null
        public var hostId: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var marketplaceProductCodes: List<kotlin.String>? = null
        public var platform: kotlin.String? = null
        public var platformVersion: kotlin.String? = null
        public var region: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceOwningAccountId: kotlin.String? = null
        public var resourceType: ResourceType? = null
        public var usageOperation: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Assigns references only, so the marketplaceProductCodes list is shared between source
        // and copy.
        @PublishedApi
        internal constructor(x: ResourceInventory) : this() {
            this.amiId = x.amiId
            this.hostId = x.hostId
            this.instanceType = x.instanceType
            this.marketplaceProductCodes = x.marketplaceProductCodes
            this.platform = x.platform
            this.platformVersion = x.platformVersion
            this.region = x.region
            this.resourceArn = x.resourceArn
            this.resourceId = x.resourceId
            this.resourceOwningAccountId = x.resourceOwningAccountId
            this.resourceType = x.resourceType
            this.usageOperation = x.usageOperation
        }

        // Hands the Builder to the private constructor, which reads each field once; reassigning a
        // Builder field afterwards does not alter an instance already built.
        @PublishedApi
        internal fun build(): ResourceInventory = ResourceInventory(this)

        // Returns this Builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

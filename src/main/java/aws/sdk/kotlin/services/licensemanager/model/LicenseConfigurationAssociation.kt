/*
 * Records one resource's association with a license configuration as an immutable value of four
 * optional fields: when the association was made, the resource's ARN and owner ID, and its
 * ResourceType. A Builder is filled in the companion invoke or copy lambda, and build() creates
 * the instance, so no field is checked. equals, hashCode and toString read the four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource associated with a license configuration.
 */
public class LicenseConfigurationAssociation private constructor(builder: Builder) {
    /**
     * An Instant from the smithy runtime rather than a string, so equality and hashing follow that
     * type's own rules.
     */
    public val associationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.associationTime
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val resourceOwnerId: kotlin.String? = builder.resourceOwnerId
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseConfigurationAssociation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseConfigurationAssociation(")
        append("associationTime=$associationTime,")
        append("resourceArn=$resourceArn,")
        append("resourceOwnerId=$resourceOwnerId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Combines associationTime, resourceArn, resourceOwnerId and resourceType in that order, with
     * multiplier 31 and nulls as 0. An association with only resourceArn set to "a" hashes to 97 *
     * 31 * 31 = 93217.
     */
    override fun hashCode(): kotlin.Int {
        var result = associationTime?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceOwnerId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test runs before the cast, so a null or foreign object returns false
        // rather than throwing ClassCastException.
        if (other == null || this::class != other::class) return false

        other as LicenseConfigurationAssociation

        if (associationTime != other.associationTime) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceOwnerId != other.resourceOwnerId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseConfigurationAssociation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var associationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var resourceArn: kotlin.String? = null
        public var resourceOwnerId: kotlin.String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()
        // Starts from an existing association's four values; copy relies on this, so fields it
        // does not touch keep their values.
        @PublishedApi
        internal constructor(x: LicenseConfigurationAssociation) : this() {
            this.associationTime = x.associationTime
            this.resourceArn = x.resourceArn
            this.resourceOwnerId = x.resourceOwnerId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): LicenseConfigurationAssociation = LicenseConfigurationAssociation(this)

        // No field is required, so the Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Pairs an optional consumed license count with an optional resource type in read-only fields with
 * value equality. Values are assembled in a Builder, either fresh through the companion invoke or
 * seeded from an existing instance through copy. build then passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Number of licenses consumed by a type of resource.
 */
public class ConsumedLicenseSummary private constructor(builder: Builder) {
    /**
     * The count is a Long, so values beyond the Int range are kept, and nothing here rejects
     * negative counts.
     */
    public val consumedLicenses: kotlin.Long? = builder.consumedLicenses
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConsumedLicenseSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConsumedLicenseSummary(")
        append("consumedLicenses=$consumedLicenses,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With consumedLicenses = 5 and resourceType null, the hash is 31 * 5 + 0 = 155, since a
        // small Long hashes to its own value.
        var result = consumedLicenses?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConsumedLicenseSummary

        if (consumedLicenses != other.consumedLicenses) return false
        // Relies on ResourceType's own equals for the second field.
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConsumedLicenseSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var consumedLicenses: kotlin.Long? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ConsumedLicenseSummary) : this() {
            this.consumedLicenses = x.consumedLicenses
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ConsumedLicenseSummary = ConsumedLicenseSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

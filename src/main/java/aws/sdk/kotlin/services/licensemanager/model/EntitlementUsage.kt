/*
 * Describes how much of one named entitlement is used. It holds consumedValue and maxCount as
 * strings, a name and an EntitlementDataUnit, all optional and read-only once built. A Builder
 * collects the four values, starting empty through invoke or from an existing instance through
 * copy, and build passes it to the private constructor. equals, hashCode and toString walk the
 * four fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Usage of an entitlement.
 */
public class EntitlementUsage private constructor(builder: Builder) {
    /**
     * Kept as text, so comparisons here are string comparisons; "10" and "10.0" are different
     * values.
     */
    public val consumedValue: kotlin.String? = builder.consumedValue
    public val maxCount: kotlin.String? = builder.maxCount
    public val name: kotlin.String? = builder.name
    public val unit: EntitlementDataUnit? = builder.unit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EntitlementUsage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EntitlementUsage(")
        append("consumedValue=$consumedValue,")
        append("maxCount=$maxCount,")
        append("name=$name,")
        append("unit=$unit")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = consumedValue?.hashCode() ?: 0
        result = 31 * result + (maxCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // Final step of a four-step fold. If consumedValue, maxCount and name are all null, the
        // result is just unit's hash, and an SdkUnknown unit hashes by its text.
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntitlementUsage

        if (consumedValue != other.consumedValue) return false
        if (maxCount != other.maxCount) return false
        if (name != other.name) return false
        if (unit != other.unit) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EntitlementUsage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var consumedValue: kotlin.String? = null
        public var maxCount: kotlin.String? = null
        public var name: kotlin.String? = null
        // Holds a known unit object or SdkUnknown. EntitlementDataUnit.fromValue turns raw text
        // into one of these cases.
        public var unit: EntitlementDataUnit? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EntitlementUsage) : this() {
            this.consumedValue = x.consumedValue
            this.maxCount = x.maxCount
            this.name = x.name
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): EntitlementUsage = EntitlementUsage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

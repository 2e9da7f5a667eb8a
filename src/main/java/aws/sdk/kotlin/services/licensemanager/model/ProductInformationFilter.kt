/*
 * Describes one filter on product information, made of a required comparator, a required name and
 * an optional list of values. build copies the Builder into the object, and requireNotNull throws
 * IllegalArgumentException for a missing comparator or name. The comparator is checked first
 * because it is declared first. correctErrors sets both required strings to empty when they are
 * null but leaves the value list alone, since it may be null. The companion invoke and copy both
 * end in build, so these checks run for every instance.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on product information; name and comparator are required.
 */
public class ProductInformationFilter private constructor(builder: Builder) {
    public val productInformationFilterComparator: kotlin.String = requireNotNull(builder.productInformationFilterComparator) { "A non-null value must be provided for productInformationFilterComparator" }
    public val productInformationFilterName: kotlin.String = requireNotNull(builder.productInformationFilterName) { "A non-null value must be provided for productInformationFilterName" }
    /**
     * Unlike the other two members, this one may stay null, and hashCode then adds 0 for it.
     */
    public val productInformationFilterValue: List<kotlin.String>? = builder.productInformationFilterValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProductInformationFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProductInformationFilter(")
        append("productInformationFilterComparator=$productInformationFilterComparator,")
        append("productInformationFilterName=$productInformationFilterName,")
        append("productInformationFilterValue=$productInformationFilterValue")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds comparator, name and values with the factor 31. With both strings empty and the
        // list null, as after correctErrors on a blank Builder, the result is (31 * 0 + 0) * 31 +
        // 0 = 0. A null list and an empty list still make instances unequal, even though their
        // hashes differ only by the 1 that the empty list contributes.
        var result = productInformationFilterComparator.hashCode()
        result = 31 * result + (productInformationFilterName.hashCode())
        result = 31 * result + (productInformationFilterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProductInformationFilter

        if (productInformationFilterComparator != other.productInformationFilterComparator) return false
        if (productInformationFilterName != other.productInformationFilterName) return false
        if (productInformationFilterValue != other.productInformationFilterValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProductInformationFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var productInformationFilterComparator: kotlin.String? = null
        public var productInformationFilterName: kotlin.String? = null
        public var productInformationFilterValue: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProductInformationFilter) : this() {
            this.productInformationFilterComparator = x.productInformationFilterComparator
            this.productInformationFilterName = x.productInformationFilterName
            this.productInformationFilterValue = x.productInformationFilterValue
        }

        @PublishedApi
        internal fun build(): ProductInformationFilter = ProductInformationFilter(this)

        internal fun correctErrors(): Builder {
            // Only the two required strings get defaults; the value list needs none.
            if (productInformationFilterComparator == null) productInformationFilterComparator = ""
            if (productInformationFilterName == null) productInformationFilterName = ""
            return this
        }
    }
}

/*
 * Pairs a resource type with a required list of product information filters in an immutable
 * object. The Builder holds both as nullable, and build fails through requireNotNull with
 * IllegalArgumentException if either is still null, checking the filter list first. correctErrors
 * fills in an empty list and an empty string so that the object can be built. copy and the
 * companion invoke both route through the Builder, so these checks apply to every creation.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Product information for a license configuration; both members are required.
 */
public class ProductInformation private constructor(builder: Builder) {
    /**
     * An empty list passes this check; only null is rejected.
     */
    public val productInformationFilterList: List<ProductInformationFilter> = requireNotNull(builder.productInformationFilterList) { "A non-null value must be provided for productInformationFilterList" }
    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProductInformation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProductInformation(")
        append("productInformationFilterList=$productInformationFilterList,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null, so each contributes its own hash directly, the list first and
        // then the resource type multiplied in by 31.
        var result = productInformationFilterList.hashCode()
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProductInformation

        if (productInformationFilterList != other.productInformationFilterList) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProductInformation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var productInformationFilterList: List<ProductInformationFilter>? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProductInformation) : this() {
            this.productInformationFilterList = x.productInformationFilterList
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ProductInformation = ProductInformation(this)

        internal fun correctErrors(): Builder {
            // An empty list has hash 1 and an empty string has hash 0, so a fully corrected object
            // hashes to 31 * 1 + 0 = 31.
            if (productInformationFilterList == null) productInformationFilterList = emptyList()
            if (resourceType == null) resourceType = ""
            return this
        }
    }
}

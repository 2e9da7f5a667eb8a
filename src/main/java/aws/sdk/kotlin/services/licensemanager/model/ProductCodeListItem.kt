/*
 * Represents a product code identifier paired with its type, and both are non-null in the built
 * object. The Builder keeps both nullable, and build throws IllegalArgumentException naming the
 * first missing field. productCodeId is checked before productCodeType because properties
 * initialize in declaration order. correctErrors supplies placeholders, an empty string and an
 * SdkUnknown type, so that build then succeeds.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A product code and its type; both are required.
 */
public class ProductCodeListItem private constructor(builder: Builder) {
    public val productCodeId: kotlin.String = requireNotNull(builder.productCodeId) { "A non-null value must be provided for productCodeId" }
    public val productCodeType: ProductCodeType = requireNotNull(builder.productCodeType) { "A non-null value must be provided for productCodeType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProductCodeListItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProductCodeListItem(")
        append("productCodeId=$productCodeId,")
        append("productCodeType=$productCodeType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = productCodeId.hashCode()
        // Both fields are non-null, so no null checks are needed. The hash is 31 times the id hash
        // plus the type hash.
        result = 31 * result + (productCodeType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProductCodeListItem

        if (productCodeId != other.productCodeId) return false
        if (productCodeType != other.productCodeType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProductCodeListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var productCodeId: kotlin.String? = null
        public var productCodeType: ProductCodeType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProductCodeListItem) : this() {
            this.productCodeId = x.productCodeId
            this.productCodeType = x.productCodeType
        }

        @PublishedApi
        internal fun build(): ProductCodeListItem = ProductCodeListItem(this)

        internal fun correctErrors(): Builder {
            if (productCodeId == null) productCodeId = ""
            // The placeholder is an SdkUnknown holding a fixed text. It is still a valid
            // ProductCodeType, but it never equals Marketplace.
            if (productCodeType == null) productCodeType = ProductCodeType.SdkUnknown("no value provided")
            return this
        }
    }
}

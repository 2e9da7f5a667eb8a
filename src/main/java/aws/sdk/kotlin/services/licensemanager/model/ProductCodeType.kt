/*
 * Maps product code type strings onto a closed set of values. fromValue turns the exact string
 * marketplace into Marketplace, and any other string, including one in a different case, into
 * SdkUnknown holding the raw text.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Type of a product code.
 */
public sealed class ProductCodeType {
    public abstract val value: kotlin.String

    public object Marketplace : ProductCodeType() {
        override val value: kotlin.String = "marketplace"
        override fun toString(): kotlin.String = "Marketplace"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ProductCodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): ProductCodeType = when (value) {
            "marketplace" -> Marketplace
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known value and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<ProductCodeType> = listOf(Marketplace)
    }
}

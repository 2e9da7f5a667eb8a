package aws.sdk.kotlin.services.licensemanager.model

/**
 * Information about the license configuration.
 */
public class LicenseConversionContext private constructor(builder: Builder) {
    /**
     * Converts the license configuration to a new license configuration that supports product codes.
     */
    public val productCodes: List<aws.sdk.kotlin.services.licensemanager.model.ProductCodeListItem>? = builder.productCodes

    /**
     * Converts the license configuration to a new license configuration that uses a specific usage operation.
     */
    public val usageOperation: kotlin.String? = builder.usageOperation

    override fun toString(): String = buildString {
        append("LicenseConversionContext(")
        append("productCodes=$productCodes,")
        append("usageOperation=$usageOperation")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list and an empty list hash differently (0 versus the empty list's own hash),
        // which matches equals treating them as different.
        var result = productCodes?.hashCode() ?: 0
        result = 31 * result + (usageOperation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other runtime class are never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as LicenseConversionContext

        // The lists are compared by their elements in order, so two different list objects holding
        // equal items compare equal.
        if (productCodes != other.productCodes) return false
        if (usageOperation != other.usageOperation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseConversionContext = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseConversionContext = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Converts the license configuration to a new license configuration that supports product codes.
         */
        public var productCodes: List<aws.sdk.kotlin.services.licensemanager.model.ProductCodeListItem>? = null

        /**
         * Converts the license configuration to a new license configuration that uses a specific usage operation.
         */
        public var usageOperation: kotlin.String? = null

        /**
         * PublishedApi lets the public inline copy and invoke reach this internal constructor.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.LicenseConversionContext) : this() {
            // The same list reference is assigned, not a copy. A copy therefore shares
            // productCodes with the source unless the block replaces it.
            this.productCodes = x.productCodes
            this.usageOperation = x.usageOperation
        }

        @PublishedApi
        internal fun build(): LicenseConversionContext = LicenseConversionContext(this)

        // All members are optional, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            // Returns the builder unchanged. There is nothing to correct here.
            return this
        }
    }
}

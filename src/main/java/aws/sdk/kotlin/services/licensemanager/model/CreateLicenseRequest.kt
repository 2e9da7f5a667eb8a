/*
 * Holds the inputs for creating a license as an immutable value with twelve nullable properties,
 * each read from a Builder when the private constructor runs. Instances are made through the
 * companion invoke or through copy. Both run a configuration block on a Builder and then call
 * build, which hands that builder to the constructor. equals, hashCode and toString all walk the
 * same twelve properties in the same order, so requests with equal fields compare equal and hash
 * alike. Three builder functions let callers fill the nested consumptionConfiguration, issuer and
 * validity values with a block instead of a finished object.
 */
package aws.sdk.kotlin.services.licensemanager.model

public class CreateLicenseRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, during construction, so setting the builder's
     * vars afterwards does not change this instance; list values keep the same reference the
     * builder held.
     */
    public val beneficiary: kotlin.String? = builder.beneficiary

    public val clientToken: kotlin.String? = builder.clientToken

    public val consumptionConfiguration: aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration? = builder.consumptionConfiguration

    public val entitlements: List<aws.sdk.kotlin.services.licensemanager.model.Entitlement>? = builder.entitlements

    public val homeRegion: kotlin.String? = builder.homeRegion

    public val issuer: aws.sdk.kotlin.services.licensemanager.model.Issuer? = builder.issuer

    public val licenseMetadata: List<aws.sdk.kotlin.services.licensemanager.model.Metadata>? = builder.licenseMetadata

    public val licenseName: kotlin.String? = builder.licenseName

    public val productName: kotlin.String? = builder.productName

    public val productSku: kotlin.String? = builder.productSku

    public val tags: List<aws.sdk.kotlin.services.licensemanager.model.Tag>? = builder.tags

    public val validity: aws.sdk.kotlin.services.licensemanager.model.DatetimeRange? = builder.validity

    /**
     * Every field is printed, including nulls as "null", and fields are separated by commas with
     * none after validity, for example "CreateLicenseRequest(beneficiary=null,...,validity=null)".
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateLicenseRequest(")
        append("beneficiary=$beneficiary,")
        append("clientToken=$clientToken,")
        append("consumptionConfiguration=$consumptionConfiguration,")
        append("entitlements=$entitlements,")
        append("homeRegion=$homeRegion,")
        append("issuer=$issuer,")
        append("licenseMetadata=$licenseMetadata,")
        append("licenseName=$licenseName,")
        append("productName=$productName,")
        append("productSku=$productSku,")
        append("tags=$tags,")
        append("validity=$validity")
        append(")")
    }

    /**
     * A null field contributes 0 and each step multiplies the running value by 31. With every
     * field null the result is 0, and if only validity is set the result equals
     * validity.hashCode(), because all earlier steps leave 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = beneficiary?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (consumptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (entitlements?.hashCode() ?: 0)
        result = 31 * result + (homeRegion?.hashCode() ?: 0)
        result = 31 * result + (issuer?.hashCode() ?: 0)
        result = 31 * result + (licenseMetadata?.hashCode() ?: 0)
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productSku?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (validity?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact runtime class is compared before the cast below, so the cast cannot fail. List
     * fields compare with List equality, element by element in order.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseRequest

        if (beneficiary != other.beneficiary) return false
        if (clientToken != other.clientToken) return false
        if (consumptionConfiguration != other.consumptionConfiguration) return false
        if (entitlements != other.entitlements) return false
        if (homeRegion != other.homeRegion) return false
        if (issuer != other.issuer) return false
        if (licenseMetadata != other.licenseMetadata) return false
        if (licenseName != other.licenseName) return false
        if (productName != other.productName) return false
        if (productSku != other.productSku) return false
        if (tags != other.tags) return false
        if (validity != other.validity) return false

        return true
    }

    /**
     * Builder(this) seeds all twelve fields from this request before the block runs, so the
     * default empty block yields a distinct instance that is equal to this one. Because the
     * function is inline, the Builder constructor and build it calls are marked PublishedApi.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseRequest = Builder(this).apply(block).build()

    public companion object {
        // Starts from a builder whose fields are all null, so any property the block does not set
        // stays null in the result.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var beneficiary: kotlin.String? = null

        public var clientToken: kotlin.String? = null

        public var consumptionConfiguration: aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration? = null

        public var entitlements: List<aws.sdk.kotlin.services.licensemanager.model.Entitlement>? = null

        public var homeRegion: kotlin.String? = null

        public var issuer: aws.sdk.kotlin.services.licensemanager.model.Issuer? = null

        public var licenseMetadata: List<aws.sdk.kotlin.services.licensemanager.model.Metadata>? = null

        public var licenseName: kotlin.String? = null

        public var productName: kotlin.String? = null

        public var productSku: kotlin.String? = null

        public var tags: List<aws.sdk.kotlin.services.licensemanager.model.Tag>? = null

        public var validity: aws.sdk.kotlin.services.licensemanager.model.DatetimeRange? = null

        /**
         * Internal, so outside code gets a Builder only inside the blocks passed to invoke or
         * copy.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CreateLicenseRequest) : this() {
            this.beneficiary = x.beneficiary
            this.clientToken = x.clientToken
            this.consumptionConfiguration = x.consumptionConfiguration
            this.entitlements = x.entitlements
            this.homeRegion = x.homeRegion
            this.issuer = x.issuer
            this.licenseMetadata = x.licenseMetadata
            this.licenseName = x.licenseName
            this.productName = x.productName
            this.productSku = x.productSku
            this.tags = x.tags
            this.validity = x.validity
        }

        /**
         * Each call creates a new request that captures the builder's values at that moment.
         */
        @PublishedApi
        internal fun build(): CreateLicenseRequest = CreateLicenseRequest(this)

        /**
         * Replaces any existing consumptionConfiguration with one built from an empty builder, so
         * values from an earlier one are not merged in; issuer and validity below behave the same
         * way.
         */
        public fun consumptionConfiguration(block: aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration.Builder.() -> kotlin.Unit) {
            this.consumptionConfiguration = aws.sdk.kotlin.services.licensemanager.model.ConsumptionConfiguration.invoke(block)
        }

        public fun issuer(block: aws.sdk.kotlin.services.licensemanager.model.Issuer.Builder.() -> kotlin.Unit) {
            this.issuer = aws.sdk.kotlin.services.licensemanager.model.Issuer.invoke(block)
        }

        public fun validity(block: aws.sdk.kotlin.services.licensemanager.model.DatetimeRange.Builder.() -> kotlin.Unit) {
            this.validity = aws.sdk.kotlin.services.licensemanager.model.DatetimeRange.invoke(block)
        }

        /**
         * Returns this builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

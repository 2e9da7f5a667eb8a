/*
 * Holds the ExtendLicenseConsumption result, an expiration string and a licenseConsumptionToken,
 * both nullable, in an immutable object made from its Builder. invoke fills a new Builder and copy
 * fills one from an existing response; both finish with build. equals, hashCode and toString use
 * the two fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ExtendLicenseConsumption.
 */
public class ExtendLicenseConsumptionResponse private constructor(builder: Builder) {
    /**
     * Kept as the raw string set on the builder; no parsing or time handling happens here.
     */
    public val expiration: kotlin.String? = builder.expiration
    public val licenseConsumptionToken: kotlin.String? = builder.licenseConsumptionToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExtendLicenseConsumptionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExtendLicenseConsumptionResponse(")
        append("expiration=$expiration,")
        append("licenseConsumptionToken=$licenseConsumptionToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = expiration?.hashCode() ?: 0
        result = 31 * result + (licenseConsumptionToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another ExtendLicenseConsumptionResponse can match. Then expiration and
        // licenseConsumptionToken must both be equal, with null matching null.
        if (other == null || this::class != other::class) return false

        other as ExtendLicenseConsumptionResponse

        if (expiration != other.expiration) return false
        if (licenseConsumptionToken != other.licenseConsumptionToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExtendLicenseConsumptionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expiration: kotlin.String? = null
        public var licenseConsumptionToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ExtendLicenseConsumptionResponse) : this() {
            this.expiration = x.expiration
            this.licenseConsumptionToken = x.licenseConsumptionToken
        }

        @PublishedApi
        internal fun build(): ExtendLicenseConsumptionResponse = ExtendLicenseConsumptionResponse(this)

        // Returns the builder as it is, with no defaults filled in for missing fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries ExtendLicenseConsumption input: an optional dryRun flag and an optional
 * licenseConsumptionToken string, fixed once built. Instances come from a Builder that invoke
 * starts empty and copy starts from an existing request. The caller's block runs before build
 * reads the builder.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ExtendLicenseConsumption.
 */
public class ExtendLicenseConsumptionRequest private constructor(builder: Builder) {
    /**
     * A nullable Boolean has three states: true, false and unset. null is not equal to false, and
     * null contributes 0 to the hash.
     */
    public val dryRun: kotlin.Boolean? = builder.dryRun
    public val licenseConsumptionToken: kotlin.String? = builder.licenseConsumptionToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExtendLicenseConsumptionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExtendLicenseConsumptionRequest(")
        append("dryRun=$dryRun,")
        append("licenseConsumptionToken=$licenseConsumptionToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = dryRun?.hashCode() ?: 0
        // Example: dryRun null and a token with hash 7 gives 31 * 0 + 7 = 7.
        result = 31 * result + (licenseConsumptionToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExtendLicenseConsumptionRequest

        if (dryRun != other.dryRun) return false
        if (licenseConsumptionToken != other.licenseConsumptionToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExtendLicenseConsumptionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: kotlin.Boolean? = null
        public var licenseConsumptionToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ExtendLicenseConsumptionRequest) : this() {
            // Both values carry over, so a copy that sets only dryRun keeps the token.
            this.dryRun = x.dryRun
            this.licenseConsumptionToken = x.licenseConsumptionToken
        }

        @PublishedApi
        internal fun build(): ExtendLicenseConsumptionRequest = ExtendLicenseConsumptionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

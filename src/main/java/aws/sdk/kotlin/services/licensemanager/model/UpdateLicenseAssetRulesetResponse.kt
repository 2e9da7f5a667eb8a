/*
 * Holds the one required result of a license asset ruleset update, its ARN, as an immutable value
 * made only through Builder. A block runs on a fresh Builder (companion invoke) or on one seeded
 * from an existing response (copy), and build() hands the Builder to the private constructor. The
 * constructor throws IllegalArgumentException when the ARN is still null.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateLicenseAssetRulesetResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the updated LAR.
     */
    val licenseAssetRulesetArn: kotlin.String = requireNotNull(builder.licenseAssetRulesetArn) { "A non-null value must be provided for licenseAssetRulesetArn" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseAssetRulesetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseAssetRulesetResponse(")
        append("licenseAssetRulesetArn=$licenseAssetRulesetArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is just the ARN's hash, so two responses with equal ARNs hash alike, as equals
        // requires.
        var result = licenseAssetRulesetArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateLicenseAssetRulesetResponse

        if (licenseAssetRulesetArn != other.licenseAssetRulesetArn) return false

        return true
    }

    /**
     * Returns a new response with the block's changes applied. With the default empty block, the
     * result equals this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseAssetRulesetResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Amazon Resource Name (ARN) of the updated LAR.
         */
        var licenseAssetRulesetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLicenseAssetRulesetResponse) : this() {
            this.licenseAssetRulesetArn = x.licenseAssetRulesetArn
        }

        @PublishedApi
        internal fun build(): UpdateLicenseAssetRulesetResponse = UpdateLicenseAssetRulesetResponse(this)

        // Sets a missing ARN to an empty string so that build() then passes its non-null check.
        internal fun correctErrors(): Builder {
            if (licenseAssetRulesetArn == null) licenseAssetRulesetArn = ""
            return this
        }
    }
}

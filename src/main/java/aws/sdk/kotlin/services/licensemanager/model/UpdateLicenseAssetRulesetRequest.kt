package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field may be null, so building never fails and an empty block yields a request with no
 * values set.
 */
class UpdateLicenseAssetRulesetRequest private constructor(builder: Builder) {
    /**
     * Unique case-sensitive identifier you provide.
     */
    val clientToken: kotlin.String? = builder.clientToken

    /**
     * A new description for the LAR.
     */
    val description: kotlin.String? = builder.description

    /**
     * Amazon Resource Name (ARN) of the LAR.
     */
    val licenseAssetRulesetArn: kotlin.String? = builder.licenseAssetRulesetArn

    /**
     * The new name for the LAR.
     */
    val name: kotlin.String? = builder.name

    /**
     * A list of rule objects that define the LAR.
     */
    val rules: List<aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule>? = builder.rules

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseAssetRulesetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseAssetRulesetRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("licenseAssetRulesetArn=$licenseAssetRulesetArn,")
        append("name=$name,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so two requests with all fields null are equal and both hash to 0.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (licenseAssetRulesetArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateLicenseAssetRulesetRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (licenseAssetRulesetArn != other.licenseAssetRulesetArn) return false
        if (name != other.name) return false
        // The rules lists are compared element by element in order, so the same rules in a
        // different order make the requests unequal.
        if (rules != other.rules) return false

        return true
    }

    /**
     * Starts from this request's values. Only the fields the block assigns are changed.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseAssetRulesetRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Unique case-sensitive identifier you provide.
         */
        var clientToken: kotlin.String? = null

        /**
         * A new description for the LAR.
         */
        var description: kotlin.String? = null

        /**
         * Amazon Resource Name (ARN) of the LAR.
         */
        var licenseAssetRulesetArn: kotlin.String? = null

        /**
         * The new name for the LAR.
         */
        var name: kotlin.String? = null

        /**
         * A list of rule objects that define the LAR.
         */
        var rules: List<aws.sdk.kotlin.services.licensemanager.model.LicenseAssetRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLicenseAssetRulesetRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.licenseAssetRulesetArn = x.licenseAssetRulesetArn
            this.name = x.name
            // The same list object is assigned, so the copy and the original share one rules list.
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): UpdateLicenseAssetRulesetRequest = UpdateLicenseAssetRulesetRequest(this)

        // Nothing to fill in, since every field of this request may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateLicenseAssetRuleset.
 */
public class CreateLicenseAssetRulesetResponse private constructor(builder: Builder) {
    public val licenseAssetRulesetArn: kotlin.String? = builder.licenseAssetRulesetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseAssetRulesetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseAssetRulesetResponse(")
        append("licenseAssetRulesetArn=$licenseAssetRulesetArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just the ARN's string hash, or 0 when it is null.
        var result = licenseAssetRulesetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseAssetRulesetResponse

        if (licenseAssetRulesetArn != other.licenseAssetRulesetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseAssetRulesetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetRulesetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseAssetRulesetResponse) : this() {
            this.licenseAssetRulesetArn = x.licenseAssetRulesetArn
        }

        @PublishedApi
        internal fun build(): CreateLicenseAssetRulesetResponse = CreateLicenseAssetRulesetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

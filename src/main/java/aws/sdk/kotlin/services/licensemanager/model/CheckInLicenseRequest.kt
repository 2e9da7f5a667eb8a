/*
 * Carries the two optional inputs of a license check-in, a beneficiary and a consumption token, in
 * read-only fields. The companion invoke builds one from a DSL block, and copy builds a modified
 * one from an existing instance. Nothing here checks that either field is set.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CheckInLicense.
 */
public class CheckInLicenseRequest private constructor(builder: Builder) {
    public val beneficiary: kotlin.String? = builder.beneficiary
    public val licenseConsumptionToken: kotlin.String? = builder.licenseConsumptionToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CheckInLicenseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CheckInLicenseRequest(")
        // Both fields print in full, for example
        // CheckInLicenseRequest(beneficiary=null,licenseConsumptionToken=null) for an empty
        // request.
        append("beneficiary=$beneficiary,")
        append("licenseConsumptionToken=$licenseConsumptionToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = beneficiary?.hashCode() ?: 0
        // The hash is the beneficiary hash times 31 plus the token hash, with nulls counting as 0,
        // so an empty request hashes to 0.
        result = 31 * result + (licenseConsumptionToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CheckInLicenseRequest

        if (beneficiary != other.beneficiary) return false
        if (licenseConsumptionToken != other.licenseConsumptionToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CheckInLicenseRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beneficiary: kotlin.String? = null
        public var licenseConsumptionToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies each field from x so that copy starts from the current values and only the fields
        // the block sets change.
        @PublishedApi
        internal constructor(x: CheckInLicenseRequest) : this() {
            this.beneficiary = x.beneficiary
            this.licenseConsumptionToken = x.licenseConsumptionToken
        }

        @PublishedApi
        internal fun build(): CheckInLicenseRequest = CheckInLicenseRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Models a closed set of grant operation names as singleton objects, each exposing its wire string
 * through value. Any string outside that set becomes an SdkUnknown. fromValue maps a string to its
 * object, and values lists the known ones.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * An operation that a grant allows.
 */
public sealed class AllowedOperation {
    public abstract val value: kotlin.String

    public object CreateGrant : AllowedOperation() {
        override val value: kotlin.String = "CreateGrant"
        override fun toString(): kotlin.String = "CreateGrant"
    }

    public object CheckoutLicense : AllowedOperation() {
        override val value: kotlin.String = "CheckoutLicense"
        override fun toString(): kotlin.String = "CheckoutLicense"
    }

    public object CheckInLicense : AllowedOperation() {
        override val value: kotlin.String = "CheckInLicense"
        override fun toString(): kotlin.String = "CheckInLicense"
    }

    public object ExtendLicenseConsumption : AllowedOperation() {
        override val value: kotlin.String = "ExtendLicenseConsumption"
        override fun toString(): kotlin.String = "ExtendLicenseConsumption"
    }

    public object CreateToken : AllowedOperation() {
        override val value: kotlin.String = "CreateToken"
        override fun toString(): kotlin.String = "CreateToken"
    }

    /**
     * Two SdkUnknown instances with the same value are equal because this is a data class. Unlike
     * the singletons, its toString wraps the value, so read value rather than toString to get the
     * raw string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AllowedOperation() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("createGrant") yields
         * SdkUnknown("createGrant") and never CreateGrant; the original string survives in value.
         */
        public fun fromValue(value: kotlin.String): AllowedOperation = when (value) {
            "CreateGrant" -> CreateGrant
            "CheckoutLicense" -> CheckoutLicense
            "CheckInLicense" -> CheckInLicense
            "ExtendLicenseConsumption" -> ExtendLicenseConsumption
            "CreateToken" -> CreateToken
            else -> SdkUnknown(value)
        }

        /**
         * Holds the five known objects in declaration order and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<AllowedOperation> = listOf(CreateGrant, CheckoutLicense, CheckInLicense, ExtendLicenseConsumption, CreateToken)
    }
}

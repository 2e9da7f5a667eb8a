/*
 * Maps the counting-type strings of a license configuration to four singleton cases and back.
 * fromValue reads a string into a case, value gives the string to send, and toString gives the
 * case name. An unmatched string keeps its text in SdkUnknown.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * What a license configuration counts.
 */
public sealed class LicenseCountingType {
    public abstract val value: kotlin.String

    public object Vcpu : LicenseCountingType() {
        /**
         * The string sent has a mixed case that differs from the object name, so value and
         * toString give different text here: "vCPU" and "Vcpu".
         */
        override val value: kotlin.String = "vCPU"
        override fun toString(): kotlin.String = "Vcpu"
    }

    public object Instance : LicenseCountingType() {
        override val value: kotlin.String = "Instance"
        override fun toString(): kotlin.String = "Instance"
    }

    public object Core : LicenseCountingType() {
        override val value: kotlin.String = "Core"
        override fun toString(): kotlin.String = "Core"
    }

    public object Socket : LicenseCountingType() {
        override val value: kotlin.String = "Socket"
        override fun toString(): kotlin.String = "Socket"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LicenseCountingType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "VCPU" or "vcpu" becomes SdkUnknown and not Vcpu.
         */
        public fun fromValue(value: kotlin.String): LicenseCountingType = when (value) {
            "vCPU" -> Vcpu
            "Instance" -> Instance
            "Core" -> Core
            "Socket" -> Socket
            else -> SdkUnknown(value)
        }

        /**
         * Lists the four known cases in declaration order, without SdkUnknown.
         */
        public fun values(): kotlin.collections.List<LicenseCountingType> = listOf(Vcpu, Instance, Core, Socket)
    }
}

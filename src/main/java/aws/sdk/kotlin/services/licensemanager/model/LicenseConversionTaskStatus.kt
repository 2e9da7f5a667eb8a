/*
 * Maps the status strings of a conversion task to three singleton cases and back. fromValue reads
 * a string into a case, value gives the string to send, and toString gives the case name for
 * display. A string that matches no case keeps its text in SdkUnknown.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a license conversion task.
 */
public sealed class LicenseConversionTaskStatus {
    public abstract val value: kotlin.String

    public object InProgress : LicenseConversionTaskStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Succeeded : LicenseConversionTaskStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : LicenseConversionTaskStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * Holds any status string that fromValue does not match. Being a data class, two instances
     * with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LicenseConversionTaskStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "in_progress" yields SdkUnknown("in_progress")
         * rather than InProgress.
         */
        public fun fromValue(value: kotlin.String): LicenseConversionTaskStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the three known cases; SdkUnknown is not listed.
         */
        public fun values(): kotlin.collections.List<LicenseConversionTaskStatus> = listOf(InProgress, Succeeded, Failed)
    }
}

/*
 * Maps the status strings of a license to four singleton cases and back. fromValue reads a string
 * into a case, value gives the string to send, and toString gives the case name. Any other string
 * keeps its text in SdkUnknown.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a license.
 */
public sealed class LicenseStatus {
    public abstract val value: kotlin.String

    public object Available : LicenseStatus() {
        override val value: kotlin.String = "AVAILABLE"
        override fun toString(): kotlin.String = "Available"
    }

    public object Expired : LicenseStatus() {
        override val value: kotlin.String = "EXPIRED"
        override fun toString(): kotlin.String = "Expired"
    }

    /**
     * Uses the same string as LicenseDeletionStatus.PendingDelete, but the two are different types
     * and are never equal to each other.
     */
    public object PendingDelete : LicenseStatus() {
        override val value: kotlin.String = "PENDING_DELETE"
        override fun toString(): kotlin.String = "PendingDelete"
    }

    public object Deleted : LicenseStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LicenseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; "available" becomes SdkUnknown("available").
         */
        public fun fromValue(value: kotlin.String): LicenseStatus = when (value) {
            "AVAILABLE" -> Available
            "EXPIRED" -> Expired
            "PENDING_DELETE" -> PendingDelete
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        /**
         * The four known cases in declaration order; SdkUnknown is left out.
         */
        public fun values(): kotlin.collections.List<LicenseStatus> = listOf(Available, Expired, PendingDelete, Deleted)
    }
}

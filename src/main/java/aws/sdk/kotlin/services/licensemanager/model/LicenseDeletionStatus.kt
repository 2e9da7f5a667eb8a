/*
 * Maps the deletion-status strings of a license to two singleton cases and back through fromValue
 * and value. An unmatched string keeps its text in SdkUnknown.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a license deletion.
 */
public sealed class LicenseDeletionStatus {
    public abstract val value: kotlin.String

    public object PendingDelete : LicenseDeletionStatus() {
        override val value: kotlin.String = "PENDING_DELETE"
        override fun toString(): kotlin.String = "PendingDelete"
    }

    public object Deleted : LicenseDeletionStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LicenseDeletionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match; for example "Deleted" gives SdkUnknown("Deleted").
         */
        public fun fromValue(value: kotlin.String): LicenseDeletionStatus = when (value) {
            "PENDING_DELETE" -> PendingDelete
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the two known cases.
         */
        public fun values(): kotlin.collections.List<LicenseDeletionStatus> = listOf(PendingDelete, Deleted)
    }
}

/*
 * Maps a grant status between its string value and a closed set of Kotlin objects. Known strings
 * resolve to singleton objects. Any other string becomes an SdkUnknown that keeps the raw text, so
 * it can still be read back through value.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a grant.
 */
public sealed class GrantStatus {
    public abstract val value: kotlin.String

    public object PendingAccept : GrantStatus() {
        override val value: kotlin.String = "PENDING_ACCEPT"
        override fun toString(): kotlin.String = "PendingAccept"
    }

    public object Active : GrantStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Rejected : GrantStatus() {
        override val value: kotlin.String = "REJECTED"
        override fun toString(): kotlin.String = "Rejected"
    }

    public object Disabled : GrantStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Deleted : GrantStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    /**
     * This is a data class, so two SdkUnknown values are equal when their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : GrantStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): GrantStatus = when (value) {
            "PENDING_ACCEPT" -> PendingAccept
            "ACTIVE" -> Active
            "REJECTED" -> Rejected
            "DISABLED" -> Disabled
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the five known statuses; SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<GrantStatus> = listOf(PendingAccept, Active, Rejected, Disabled, Deleted)
    }
}

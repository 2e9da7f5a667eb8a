/*
 * Maps received status strings to one of five singleton objects. Each object holds its exact
 * upper-case wire string in value and a readable name in toString. fromValue matches the string
 * exactly and wraps any other text in SdkUnknown, so new or misspelled values are kept instead of
 * causing a failure.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a received license or grant.
 */
public sealed class ReceivedStatus {
    public abstract val value: kotlin.String

    public object PendingAccept : ReceivedStatus() {
        override val value: kotlin.String = "PENDING_ACCEPT"
        override fun toString(): kotlin.String = "PendingAccept"
    }

    public object Active : ReceivedStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Rejected : ReceivedStatus() {
        override val value: kotlin.String = "REJECTED"
        override fun toString(): kotlin.String = "Rejected"
    }

    public object Deleted : ReceivedStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public object Disabled : ReceivedStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReceivedStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case sensitive, so active yields SdkUnknown(active) and not Active.
         */
        public fun fromValue(value: kotlin.String): ReceivedStatus = when (value) {
            "PENDING_ACCEPT" -> PendingAccept
            "ACTIVE" -> Active
            "REJECTED" -> Rejected
            "DELETED" -> Deleted
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        /**
         * Returns the five known objects in declaration order and never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<ReceivedStatus> = listOf(PendingAccept, Active, Rejected, Deleted, Disabled)
    }
}

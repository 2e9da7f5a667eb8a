/*
 * Converts between the three known asset-group status strings and singleton Kotlin objects. Any
 * other string is kept inside SdkUnknown, so it survives a round trip through value.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Status of a license asset group.
 */
public sealed class LicenseAssetGroupStatus {
    public abstract val value: kotlin.String

    public object Active : LicenseAssetGroupStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Disabled : LicenseAssetGroupStatus() {
        override val value: kotlin.String = "DISABLED"
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Deleted : LicenseAssetGroupStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    /**
     * A data class, so two SdkUnknown values are equal exactly when their raw strings are.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LicenseAssetGroupStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only, so "Active" or "active" becomes SdkUnknown rather than Active.
         */
        public fun fromValue(value: kotlin.String): LicenseAssetGroupStatus = when (value) {
            "ACTIVE" -> Active
            "DISABLED" -> Disabled
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        /**
         * Excludes SdkUnknown, so it cannot list every value that fromValue may return.
         */
        public fun values(): kotlin.collections.List<LicenseAssetGroupStatus> = listOf(Active, Disabled, Deleted)
    }
}

/*
 * Maps report type strings to two named singletons and keeps any other string in SdkUnknown, so
 * unrecognized values are preserved rather than rejected. For the known cases the value string and
 * toString are the same.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Type of a License Manager report.
 */
public sealed class ReportType {
    public abstract val value: kotlin.String

    public object LicenseConfigurationSummaryReport : ReportType() {
        override val value: kotlin.String = "LicenseConfigurationSummaryReport"
        override fun toString(): kotlin.String = "LicenseConfigurationSummaryReport"
    }

    public object LicenseConfigurationUsageReport : ReportType() {
        override val value: kotlin.String = "LicenseConfigurationUsageReport"
        override fun toString(): kotlin.String = "LicenseConfigurationUsageReport"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReportType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "LicenseConfigurationUsageReport" yields that object, but any other
         * spelling, including a change of case, yields SdkUnknown with the string kept.
         */
        public fun fromValue(value: kotlin.String): ReportType = when (value) {
            "LicenseConfigurationSummaryReport" -> LicenseConfigurationSummaryReport
            "LicenseConfigurationUsageReport" -> LicenseConfigurationUsageReport
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ReportType> = listOf(LicenseConfigurationSummaryReport, LicenseConfigurationUsageReport)
    }
}

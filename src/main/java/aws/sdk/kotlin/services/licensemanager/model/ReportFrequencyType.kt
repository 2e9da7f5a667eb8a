/*
 * Models the report period as a closed set of singletons plus SdkUnknown, so a string outside the
 * four known ones still round-trips through value instead of failing. fromValue maps strings to
 * cases, and values lists the known ones; toString gives the Kotlin name, not the string in value.
 */
package aws.sdk.kotlin.services.licensemanager.model

public sealed class ReportFrequencyType {
    public abstract val value: kotlin.String

    public object Day : ReportFrequencyType() {
        override val value: kotlin.String = "DAY"
        override fun toString(): kotlin.String = "Day"
    }

    public object Week : ReportFrequencyType() {
        override val value: kotlin.String = "WEEK"
        override fun toString(): kotlin.String = "Week"
    }

    public object Month : ReportFrequencyType() {
        override val value: kotlin.String = "MONTH"
        override fun toString(): kotlin.String = "Month"
    }

    public object OneTime : ReportFrequencyType() {
        override val value: kotlin.String = "ONE_TIME"
        override fun toString(): kotlin.String = "OneTime"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReportFrequencyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "WEEK" gives Week, while "week" or "YEAR" gives an
         * SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): ReportFrequencyType = when (value) {
            "DAY" -> Day
            "WEEK" -> Week
            "MONTH" -> Month
            "ONE_TIME" -> OneTime
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four named cases; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<ReportFrequencyType> = listOf(Day, Week, Month, OneTime)
    }
}

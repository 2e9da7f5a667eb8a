/*
 * Models the units of an entitlement's data as a closed set. Six singleton objects cover the known
 * strings, and SdkUnknown carries any other string. Every case exposes its raw text through value.
 * fromValue turns text into a case, and value turns a case back into text.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Unit of an entitlement's data.
 */
public sealed class EntitlementDataUnit {
    public abstract val value: kotlin.String

    public object Count : EntitlementDataUnit() {
        override val value: kotlin.String = "Count"
        override fun toString(): kotlin.String = "Count"
    }

    public object None : EntitlementDataUnit() {
        override val value: kotlin.String = "None"
        override fun toString(): kotlin.String = "None"
    }

    public object Seconds : EntitlementDataUnit() {
        override val value: kotlin.String = "Seconds"
        override fun toString(): kotlin.String = "Seconds"
    }

    public object Bytes : EntitlementDataUnit() {
        override val value: kotlin.String = "Bytes"
        override fun toString(): kotlin.String = "Bytes"
    }

    public object Bits : EntitlementDataUnit() {
        override val value: kotlin.String = "Bits"
        override fun toString(): kotlin.String = "Bits"
    }

    public object Percent : EntitlementDataUnit() {
        override val value: kotlin.String = "Percent"
        override fun toString(): kotlin.String = "Percent"
    }

    /**
     * SdkUnknown is a data class, so two values with the same text are equal. SdkUnknown("Count")
     * built directly is not equal to Count.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EntitlementDataUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches case-sensitively. For example, "Seconds" gives Seconds but "seconds" gives
         * SdkUnknown("seconds"). For every string s, fromValue(s).value equals s.
         */
        public fun fromValue(value: kotlin.String): EntitlementDataUnit = when (value) {
            "Count" -> Count
            "None" -> None
            "Seconds" -> Seconds
            "Bytes" -> Bytes
            "Bits" -> Bits
            "Percent" -> Percent
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known cases; SdkUnknown never appears in it.
         */
        public fun values(): kotlin.collections.List<EntitlementDataUnit> = listOf(Count, None, Seconds, Bytes, Bits, Percent)
    }
}

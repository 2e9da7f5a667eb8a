/*
 * Maps the service's fixed filter-condition strings to Kotlin values and back. Four singleton
 * objects each carry one wire string. fromValue turns an incoming string into the matching object,
 * or wraps any other string in SdkUnknown so that it is not lost. values() lists only the four
 * known conditions.
 */
package aws.sdk.kotlin.services.licensemanager.model

public sealed class InventoryFilterCondition {
    /**
     * The wire string sent and received, which differs from toString(): Equals has value EQUALS
     * but prints as Equals.
     */
    public abstract val value: kotlin.String

    public object Equals : InventoryFilterCondition() {
        override val value: kotlin.String = "EQUALS"
        override fun toString(): kotlin.String = "Equals"
    }

    public object NotEquals : InventoryFilterCondition() {
        override val value: kotlin.String = "NOT_EQUALS"
        override fun toString(): kotlin.String = "NotEquals"
    }

    public object BeginsWith : InventoryFilterCondition() {
        override val value: kotlin.String = "BEGINS_WITH"
        override fun toString(): kotlin.String = "BeginsWith"
    }

    public object Contains : InventoryFilterCondition() {
        override val value: kotlin.String = "CONTAINS"
        override fun toString(): kotlin.String = "Contains"
    }

    /**
     * Keeps a string that fromValue did not recognise. As a data class it compares by that string,
     * so SdkUnknown("X") equals another SdkUnknown("X") but never equals Equals.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InventoryFilterCondition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "EQUALS" yields Equals, while "equals" falls to
         * the else branch and yields SdkUnknown("equals").
         */
        public fun fromValue(value: kotlin.String): InventoryFilterCondition = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            "BEGINS_WITH" -> BeginsWith
            "CONTAINS" -> Contains
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<InventoryFilterCondition> = listOf(Equals, NotEquals, BeginsWith, Contains)
    }
}

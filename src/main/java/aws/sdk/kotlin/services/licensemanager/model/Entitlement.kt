package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An entitlement in a grant.
 */
class Entitlement private constructor(builder: Builder) {
    /**
     * Indicates whether check-ins are allowed.
     */
    val allowCheckIn: Boolean? = builder.allowCheckIn

    /**
     * Maximum entitlement count.  Use if the unit is not None.
     */
    val maxCount: Long? = builder.maxCount

    /**
     * Entitlement name.
     */
    val name: String

    /**
     * <p> Indicates whether overage is allowed. </p>
     */
    val overage: Boolean? = builder.overage

    /**
     * Entitlement unit.
     */
    val unit: EntitlementUnit

    /**
     * <p> Entitlement resource. Use only if the unit is None. </p>
     */
    val value: String? = builder.value

    /**
     * Throws IllegalArgumentException when name or unit was never set. These are the only required
     * fields; the others may stay null.
     */
    init {
        this.name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
        this.unit = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }
    }

    /**
     * Calling Entitlement { ... } builds at once, so the block must set name and unit or
     * construction throws.
     */
    companion object {
        /**
         * Builder constructor
         * @param block A lambda for mutating the builder
         */
        operator fun invoke(block: Builder.() -> Unit): Entitlement = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * Indicates whether check-ins are allowed.
         */
        var allowCheckIn: Boolean? = null

        /**
         * Maximum entitlement count.  Use if the unit is not None.
         */
        var maxCount: Long? = null

        /**
         * Entitlement name.
         */
        var name: String? = null

        /**
         * <p> Indicates whether overage is allowed. </p>
         */
        var overage: Boolean? = null

        /**
         * Entitlement unit.
         */
        var unit: EntitlementUnit? = null

        /**
         * <p> Entitlement resource. Use only if the unit is None. </p>
         */
        var value: String? = null

        @PublishedApi
        internal constructor(x: Entitlement) : this() {
            this.allowCheckIn = x.allowCheckIn
            this.maxCount = x.maxCount
            this.name = x.name
            this.overage = x.overage
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Entitlement = Entitlement(this)

        /**
         * Fills only the two required fields so that build() passes the checks in init. Optional
         * fields are left null.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) {
                name = ""
            }
            if (unit == null) {
                unit = EntitlementUnit.SdkUnknown("no value provided")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as Entitlement

        if (allowCheckIn != other.allowCheckIn) return false
        if (maxCount != other.maxCount) return false
        if (name != other.name) return false
        if (overage != other.overage) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    /**
     * A null optional field contributes 0. With all four optional fields null, only name and unit
     * affect the result, scaled by powers of 31.
     */
    override fun hashCode(): Int {
        var result = allowCheckIn?.hashCode() ?: 0
        result = 31 * result + (maxCount?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (overage?.hashCode() ?: 0)
        result = 31 * result + (unit.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("Entitlement(")
        append("allowCheckIn=$allowCheckIn,")
        append("maxCount=$maxCount,")
        append("name=$name,")
        append("overage=$overage,")
        append("unit=$unit,")
        append("value=$value)")
    }

    /**
     * The block runs on a full copy, so build() checks the required fields again. Setting name or
     * unit to null inside it throws.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Entitlement = Builder(this).apply(block).build()
}

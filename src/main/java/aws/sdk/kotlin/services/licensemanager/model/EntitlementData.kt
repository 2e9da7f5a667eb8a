/*
 * Holds one named, unit-tagged data item as an immutable value built through a DSL builder. The
 * companion invoke runs a lambda on a fresh Builder and calls build, which hands the builder to
 * the private constructor. copy seeds a Builder from an existing instance, applies the lambda, and
 * builds again.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data associated with an entitlement resource.
 */
class EntitlementData private constructor(builder: Builder) {
    /**
     * Data name.
     */
    val name: String

    /**
     * Data unit.
     */
    val unit: EntitlementDataUnit

    /**
     * Data value.
     */
    val value: String? = builder.value

    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder leaves
     * name or unit null, while value may stay null.
     */
    init {
        this.name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
        this.unit = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }
    }

    companion object {
        /**
         * Builder constructor
         * @param block A lambda for mutating the builder
         */
        operator fun invoke(block: Builder.() -> Unit): EntitlementData = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        /**
         * Data name.
         */
        var name: String? = null

        /**
         * Data unit.
         */
        var unit: EntitlementDataUnit? = null

        /**
         * Data value.
         */
        var value: String? = null

        @PublishedApi
        internal constructor(x: EntitlementData) : this() {
            this.name = x.name
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EntitlementData = EntitlementData(this)

        /**
         * Replaces a null name with an empty string and a null unit with an SdkUnknown marker, so
         * a following build passes the init checks, and keeps values already set.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) {
                name = ""
            }
            if (unit == null) {
                unit = EntitlementDataUnit.SdkUnknown("no value provided")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntitlementData

        if (name != other.name) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds fields with multiplier 31 in the order equals compares them, and a null value adds 0,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (unit.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("EntitlementData(")
        append("name=$name,")
        append("unit=$unit,")
        append("value=$value)")
    }

    /**
     * With the default empty block this returns a distinct instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): EntitlementData = Builder(this).apply(block).build()
}

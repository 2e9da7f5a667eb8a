/*
 * Holds one inventory filter: a required name and condition plus an optional value. build enforces
 * the two required fields and throws IllegalArgumentException when either is null. correctErrors
 * can first fill placeholder values so that build succeeds.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on the resource inventory; name and condition are required.
 */
public class InventoryFilter private constructor(builder: Builder) {
    /**
     * Property initializers run in order, so when both are missing the error names condition and
     * name is never checked.
     */
    public val condition: InventoryFilterCondition = requireNotNull(builder.condition) { "A non-null value must be provided for condition" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InventoryFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InventoryFilter(")
        append("condition=$condition,")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // condition and name are non-null after construction, so their hashes are used directly;
        // only value can add 0.
        var result = condition.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InventoryFilter

        if (condition != other.condition) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InventoryFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var condition: InventoryFilterCondition? = null
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: InventoryFilter) : this() {
            this.condition = x.condition
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): InventoryFilter = InventoryFilter(this)

        internal fun correctErrors(): Builder {
            // Fills a missing condition with an SdkUnknown placeholder and a missing name with an
            // empty string. Fields already set are left alone, and value is never touched.
            if (condition == null) condition = InventoryFilterCondition.SdkUnknown("no value provided")
            if (name == null) name = ""
            return this
        }
    }
}

/*
 * Holds an immutable name and list of values, made only through a Builder. The companion invoke
 * applies a block to an empty Builder, while copy preloads one from an existing Filter so the
 * block changes only what it sets. Equality and hashing compare both fields by value.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Narrows a list to the items whose named field has one of the values.
 */
public class Filter private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    /**
     * Seeds the result with the name hash, counting null as 0, then folds in values as 31 times
     * that plus the list hash; a name hashing to 2 with null values gives 62.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Filter
        if (name != other.name) return false
        if (values != other.values) return false
        return true
    }

    /**
     * Fields the block leaves unset keep the source's values, including the same list reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

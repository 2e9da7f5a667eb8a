/*
 * Holds a name and value pair as an immutable object in which both parts are optional. Building
 * goes through a Builder passed to a lambda by the companion invoke, and copy uses the same path
 * starting from the current values. Two instances are equal when both name and value match, with
 * null matching null.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A name/value pair of metadata.
 */
public class Metadata private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Metadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Metadata(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With name and value both null the result is 0. With only a name set, the result is 31
        // times the hash of that name.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Metadata

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Metadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Metadata) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Metadata = Metadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

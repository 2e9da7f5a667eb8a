/*
 * Holds a license issuer as an immutable value that is built through a mutable Builder. The
 * companion invoke and copy both fill a Builder inside a lambda and then call build(), which runs
 * the private constructor. The constructor insists on a name, so a Builder must have name set, or
 * must first go through correctErrors, before build().
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The issuer of a license; name is required.
 */
public class Issuer private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's name is still null, so
     * build() fails rather than produce an Issuer without a name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val signKey: kotlin.String? = builder.signKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Issuer = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Issuer(")
        append("name=$name,")
        append("signKey=$signKey")
        append(")")
    }

    /**
     * Multiplies by 31 and counts a null signKey as 0. For example, name "a" (hash 97) with no
     * signKey gives 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        result = 31 * result + (signKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Issuer

        if (name != other.name) return false
        if (signKey != other.signKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Issuer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var signKey: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Issuer) : this() {
            this.name = x.name
            this.signKey = x.signKey
        }

        @PublishedApi
        internal fun build(): Issuer = Issuer(this)

        // Replaces a null name with an empty string so that a following build() passes the
        // requireNotNull check; signKey may stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}

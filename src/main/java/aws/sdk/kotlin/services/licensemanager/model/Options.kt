/*
 * Wraps a single optional setting, activationOverrideBehavior, in an immutable value created
 * through a Builder. The setting is held as a plain string rather than an enumeration. The
 * companion invoke and copy both apply a lambda to a Builder before build calls the private
 * constructor. With only one field, equality and hashing reduce to that one string.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options of a grant version.
 */
public class Options private constructor(builder: Builder) {
    public val activationOverrideBehavior: kotlin.String? = builder.activationOverrideBehavior

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Options = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Options(")
        append("activationOverrideBehavior=$activationOverrideBehavior")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the hash of the string, or 0 when the setting is absent.
        var result = activationOverrideBehavior?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Options
        if (activationOverrideBehavior != other.activationOverrideBehavior) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Options = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activationOverrideBehavior: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Options) : this() {
            this.activationOverrideBehavior = x.activationOverrideBehavior
        }

        @PublishedApi
        internal fun build(): Options = Options(this)

        // Leaves the Builder unchanged, because the only field may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

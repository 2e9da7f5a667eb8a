/*
 * Wraps one optional asset ARN string in a read-only field with value equality. Instances are
 * created by the companion invoke or by copy, and both fill a Builder and then call build.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An asset that belongs to a license asset group.
 */
public class Asset private constructor(builder: Builder) {
    public val assetArn: kotlin.String? = builder.assetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Asset = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Asset(")
        append("assetArn=$assetArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field the hash is just that string's hash, or 0 when assetArn is null, so
        // every Asset with a null ARN hashes to 0.
        var result = assetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes must match exactly, so equality holds only between Asset instances whose
        // assetArn values are equal.
        if (other == null || this::class != other::class) return false

        other as Asset

        if (assetArn != other.assetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Asset = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Asset) : this() {
            this.assetArn = x.assetArn
        }

        @PublishedApi
        internal fun build(): Asset = Asset(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

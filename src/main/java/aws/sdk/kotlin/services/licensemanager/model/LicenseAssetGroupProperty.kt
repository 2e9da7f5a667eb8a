/*
 * Represents one key and value pair as an immutable value with both parts optional. A Builder is
 * filled inside the companion invoke or copy lambda, and build() produces the instance, so no pair
 * is ever rejected.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value that describe a license asset group.
 */
public class LicenseAssetGroupProperty private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseAssetGroupProperty = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseAssetGroupProperty(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Hashes the key first, then the value, with 31 as multiplier and nulls as 0. A pair with only
     * key "a" gives 31 * 97 = 3007, while one with only value "a" gives 97, so swapping key and
     * value changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LicenseAssetGroupProperty

        // Both key and value must match; a null key equals only another null key.
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseAssetGroupProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseAssetGroupProperty) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): LicenseAssetGroupProperty = LicenseAssetGroupProperty(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

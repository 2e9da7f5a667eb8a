/*
 * Wraps one optional usageDimension string as an immutable value. It is created through a Builder,
 * via the companion invoke or copy, and finished by build().
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration of a license asset group.
 */
public class LicenseAssetGroupConfiguration private constructor(builder: Builder) {
    public val usageDimension: kotlin.String? = builder.usageDimension

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseAssetGroupConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LicenseAssetGroupConfiguration(")
        append("usageDimension=$usageDimension")
        append(")")
    }

    /**
     * With a single field, the hash is just usageDimension's hash, or 0 when it is null. Instances
     * holding the same string therefore hash alike however they were built.
     */
    override fun hashCode(): kotlin.Int {
        var result = usageDimension?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LicenseAssetGroupConfiguration

        if (usageDimension != other.usageDimension) return false

        return true
    }

    /**
     * copy() with no block returns a new instance equal to this one. Setting usageDimension = null
     * in the block yields one equal to an empty instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseAssetGroupConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var usageDimension: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseAssetGroupConfiguration) : this() {
            this.usageDimension = x.usageDimension
        }

        @PublishedApi
        internal fun build(): LicenseAssetGroupConfiguration = LicenseAssetGroupConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

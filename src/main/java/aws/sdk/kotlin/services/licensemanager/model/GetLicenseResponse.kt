/*
 * Wraps the optional license returned by a lookup as an immutable value, built only through the
 * nested Builder that invoke and copy fill via a caller block before build.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The license that was asked for.
 */
public class GetLicenseResponse private constructor(builder: Builder) {
    public val license: License? = builder.license

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseResponse(")
        // Relies on the license's own toString; a missing license prints as license=null.
        append("license=$license")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = license?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetLicenseResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as GetLicenseResponse

        if (license != other.license) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var license: License? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseResponse) : this() {
            // Copies the reference, so copy shares the same License object with the original.
            this.license = x.license
        }

        @PublishedApi
        internal fun build(): GetLicenseResponse = GetLicenseResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

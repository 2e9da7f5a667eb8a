/*
 * Carries the one optional LicenseAssetGroup returned by a lookup, built through a Builder via
 * invoke or copy. Equality and hashing delegate to LicenseAssetGroup's own equals and hashCode, so
 * two responses match only when those nested objects do.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetLicenseAssetGroup.
 */
public class GetLicenseAssetGroupResponse private constructor(builder: Builder) {
    public val licenseAssetGroup: LicenseAssetGroup? = builder.licenseAssetGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseAssetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseAssetGroupResponse(")
        append("licenseAssetGroup=$licenseAssetGroup")
        append(")")
    }

    /**
     * A missing group hashes to 0; otherwise the result is the group's own hash, unchanged.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseAssetGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An object of any other class, including a subclass, is unequal.
        if (other == null || this::class != other::class) return false

        other as GetLicenseAssetGroupResponse

        if (licenseAssetGroup != other.licenseAssetGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseAssetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetGroup: LicenseAssetGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseAssetGroupResponse) : this() {
            // Copies the group reference rather than duplicating the group, so a copy shares the
            // same nested object.
            this.licenseAssetGroup = x.licenseAssetGroup
        }

        @PublishedApi
        internal fun build(): GetLicenseAssetGroupResponse = GetLicenseAssetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the single optional LicenseAssetGroupStatus returned by DeleteLicenseAssetGroup as an
 * immutable value. The companion invoke and copy both fill a Builder, run the caller's block on it
 * and call build. build reads the builder's status once.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteLicenseAssetGroup.
 */
public class DeleteLicenseAssetGroupResponse private constructor(builder: Builder) {
    public val status: LicenseAssetGroupStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLicenseAssetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLicenseAssetGroupResponse(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An absent status hashes to 0. Otherwise the result is whatever
        // LicenseAssetGroupStatus.hashCode returns.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLicenseAssetGroupResponse

        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLicenseAssetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: LicenseAssetGroupStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLicenseAssetGroupResponse) : this() {
            // Assigns the same status reference, so the new builder and the source response point
            // at one status object.
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteLicenseAssetGroupResponse = DeleteLicenseAssetGroupResponse(this)

        // Returns the same builder with status left as it is; nothing is filled in or changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

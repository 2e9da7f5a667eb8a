/*
 * Wraps the single optional licenseAssetGroupArn input in an immutable object made only through
 * its Builder. The Builder starts empty through the companion invoke, or starts from an existing
 * request through copy.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteLicenseAssetGroup.
 */
public class DeleteLicenseAssetGroupRequest private constructor(builder: Builder) {
    public val licenseAssetGroupArn: kotlin.String? = builder.licenseAssetGroupArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLicenseAssetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLicenseAssetGroupRequest(")
        // A null value prints as the text null, for example
        // DeleteLicenseAssetGroupRequest(licenseAssetGroupArn=null).
        append("licenseAssetGroupArn=$licenseAssetGroupArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field the hash is just that field's hashCode, or 0 when it is null. An unset
        // request therefore hashes to 0.
        var result = licenseAssetGroupArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLicenseAssetGroupRequest

        if (licenseAssetGroupArn != other.licenseAssetGroupArn) return false

        return true
    }

    /**
     * With the default empty block, copy() builds a field-for-field duplicate through a new
     * Builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLicenseAssetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetGroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLicenseAssetGroupRequest) : this() {
            this.licenseAssetGroupArn = x.licenseAssetGroupArn
        }

        @PublishedApi
        internal fun build(): DeleteLicenseAssetGroupRequest = DeleteLicenseAssetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

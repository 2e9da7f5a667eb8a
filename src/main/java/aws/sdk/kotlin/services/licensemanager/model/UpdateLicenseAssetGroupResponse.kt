/*
 * Holds the two required results of a license asset group update, the ARN and the status, as an
 * immutable value made only through Builder. A block runs on a fresh Builder (companion invoke) or
 * on one seeded from an existing response (copy), and build() hands the Builder to the private
 * constructor. The constructor throws IllegalArgumentException if either field is still null.
 * equals, hashCode and toString each use both fields.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateLicenseAssetGroupResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the updated LAG.
     */
    val licenseAssetGroupArn: kotlin.String = requireNotNull(builder.licenseAssetGroupArn) { "A non-null value must be provided for licenseAssetGroupArn" }

    /**
     * The status of the license asset group.
     */
    val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseAssetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseAssetGroupResponse(")
        append("licenseAssetGroupArn=$licenseAssetGroupArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = licenseAssetGroupArn.hashCode()
        // Folds the status into the ARN hash as 31 * result + status hash. No null handling is
        // needed because both fields are non-null.
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, not a subclass. A null other gives a null class here,
        // so the method returns false.
        if (javaClass != other?.javaClass) return false

        other as UpdateLicenseAssetGroupResponse

        if (licenseAssetGroupArn != other.licenseAssetGroupArn) return false
        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseAssetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Amazon Resource Name (ARN) of the updated LAG.
         */
        var licenseAssetGroupArn: kotlin.String? = null

        /**
         * The status of the license asset group.
         */
        var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLicenseAssetGroupResponse) : this() {
            this.licenseAssetGroupArn = x.licenseAssetGroupArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): UpdateLicenseAssetGroupResponse = UpdateLicenseAssetGroupResponse(this)

        // Fills each null field with an empty string so a later build() does not throw.
        internal fun correctErrors(): Builder {
            if (licenseAssetGroupArn == null) licenseAssetGroupArn = ""
            if (status == null) status = ""
            return this
        }
    }
}

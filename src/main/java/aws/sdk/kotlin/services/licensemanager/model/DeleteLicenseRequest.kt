/*
 * Carries DeleteLicense input, licenseArn and sourceVersion, both optional strings, as an
 * immutable object produced by its Builder. invoke and copy differ only in the Builder they start
 * from: an empty one, or one filled from an existing request. In both cases build runs after the
 * caller's block, so the block's assignments win.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteLicense.
 */
public class DeleteLicenseRequest private constructor(builder: Builder) {
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val sourceVersion: kotlin.String? = builder.sourceVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLicenseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLicenseRequest(")
        append("licenseArn=$licenseArn,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = licenseArn?.hashCode() ?: 0
        // Two-field fold: hash = 31 * h(licenseArn) + h(sourceVersion), using 0 for null. For
        // example, licenseArn null and sourceVersion with hash 5 gives 5.
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLicenseRequest

        if (licenseArn != other.licenseArn) return false
        if (sourceVersion != other.sourceVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLicenseRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseArn: kotlin.String? = null
        public var sourceVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLicenseRequest) : this() {
            // Both fields carry over, so copy changes only what its block assigns.
            this.licenseArn = x.licenseArn
            this.sourceVersion = x.sourceVersion
        }

        @PublishedApi
        internal fun build(): DeleteLicenseRequest = DeleteLicenseRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

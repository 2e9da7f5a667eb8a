/*
 * Reports the outcome of creating a license version as an immutable value built through its
 * Builder: the license ARN, its LicenseStatus and the version string. Each of the three may be
 * null, and all three decide equality, hashing and the text form.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateLicenseVersion.
 */
public class CreateLicenseVersionResponse private constructor(builder: Builder) {
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val status: LicenseStatus? = builder.status
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseVersionResponse(")
        append("licenseArn=$licenseArn,")
        append("status=$status,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines three hashes in order; with only version = "a" set, the steps give 0, 0, then
        // 97.
        var result = licenseArn?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseVersionResponse

        if (licenseArn != other.licenseArn) return false
        // status compares with LicenseStatus's own equals, so a response that differs only in
        // status is unequal.
        if (status != other.status) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Copies the three fields into a new builder, so the block can change status or version and
     * keep the ARN.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseArn: kotlin.String? = null
        public var status: LicenseStatus? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseVersionResponse) : this() {
            this.licenseArn = x.licenseArn
            this.status = x.status
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): CreateLicenseVersionResponse = CreateLicenseVersionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the result of creating a license, namely licenseArn, status and version, all nullable and
 * read from a Builder when the private constructor runs. New instances come from the companion
 * invoke or from copy, which apply a block to a Builder and then call build. equals, hashCode and
 * toString cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

public class CreateLicenseResponse private constructor(builder: Builder) {
    public val licenseArn: kotlin.String? = builder.licenseArn

    public val status: aws.sdk.kotlin.services.licensemanager.model.LicenseStatus? = builder.status

    public val version: kotlin.String? = builder.version

    public override fun toString(): kotlin.String = buildString {
        append("CreateLicenseResponse(")
        append("licenseArn=$licenseArn,")
        append("status=$status,")
        append("version=$version")
        append(")")
    }

    /**
     * A null field adds 0, so with licenseArn and status null the result is just
     * version.hashCode(), because 31 * 0 adds nothing.
     */
    public override fun hashCode(): kotlin.Int {
        var result = licenseArn?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseResponse

        if (licenseArn != other.licenseArn) return false
        if (status != other.status) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The builder starts from this response's three values, so an empty block gives an equal but
     * distinct copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var licenseArn: kotlin.String? = null

        public var status: aws.sdk.kotlin.services.licensemanager.model.LicenseStatus? = null

        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CreateLicenseResponse) : this() {
            this.licenseArn = x.licenseArn
            this.status = x.status
            this.version = x.version
        }

        /**
         * Each call creates a new response that captures the builder's current values.
         */
        @PublishedApi
        internal fun build(): CreateLicenseResponse = CreateLicenseResponse(this)

        /**
         * Returns this builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Names a license by ARN plus an optional version as an immutable request value. Both fields are
 * nullable and not checked here. The Builder collects them, invoke and copy apply a caller block
 * to it, and build moves the two fields into the final properties.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a license, named by its ARN and optionally a version.
 */
public class GetLicenseRequest private constructor(builder: Builder) {
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseRequest(")
        append("licenseArn=$licenseArn,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = licenseArn?.hashCode() ?: 0
        // Combines the two fields with a multiplier of 31. With licenseArn hashing to h and
        // version null, the result is 31 * h + 0; with both null it is 0.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseRequest

        if (licenseArn != other.licenseArn) return false
        // The version takes part in equality, so the same ARN with different versions gives
        // unequal requests.
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseArn: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseRequest) : this() {
            this.licenseArn = x.licenseArn
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): GetLicenseRequest = GetLicenseRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

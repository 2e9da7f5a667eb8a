/*
 * Packages the three inputs for starting a license conversion on a resource: the resource ARN, a
 * source LicenseConversionContext and a destination LicenseConversionContext. Values are set on
 * the Builder and frozen by build(). None is checked, so source and destination may be null or
 * equal. Equality and hashing delegate to LicenseConversionContext's own equals and hashCode for
 * the two context fields.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateLicenseConversionTaskForResource.
 */
public class CreateLicenseConversionTaskForResourceRequest private constructor(builder: Builder) {
    public val destinationLicenseContext: LicenseConversionContext? = builder.destinationLicenseContext
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val sourceLicenseContext: LicenseConversionContext? = builder.sourceLicenseContext

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseConversionTaskForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseConversionTaskForResourceRequest(")
        append("destinationLicenseContext=$destinationLicenseContext,")
        append("resourceArn=$resourceArn,")
        append("sourceLicenseContext=$sourceLicenseContext")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Field order matters: destination is hashed first and source last, so swapping the two
        // contexts generally changes the hash, and equals also treats the swapped request as
        // different.
        var result = destinationLicenseContext?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (sourceLicenseContext?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseConversionTaskForResourceRequest

        if (destinationLicenseContext != other.destinationLicenseContext) return false
        if (resourceArn != other.resourceArn) return false
        if (sourceLicenseContext != other.sourceLicenseContext) return false

        return true
    }

    /**
     * The contexts carry over by reference, so the copy points at the same
     * LicenseConversionContext objects unless the block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseConversionTaskForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationLicenseContext: LicenseConversionContext? = null
        public var resourceArn: kotlin.String? = null
        public var sourceLicenseContext: LicenseConversionContext? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseConversionTaskForResourceRequest) : this() {
            this.destinationLicenseContext = x.destinationLicenseContext
            this.resourceArn = x.resourceArn
            this.sourceLicenseContext = x.sourceLicenseContext
        }

        @PublishedApi
        internal fun build(): CreateLicenseConversionTaskForResourceRequest = CreateLicenseConversionTaskForResourceRequest(this)

        // Passes the builder through with no change.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

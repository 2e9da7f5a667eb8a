/*
 * Holds one optional license configuration identifier for a lookup. Callers build it through a
 * Builder: invoke applies a block to an empty Builder, copy applies it to one preloaded from this
 * request, and build passes the Builder to the private constructor. equals and hashCode both rest
 * on that string.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a license configuration, named by its ARN.
 */
public class GetLicenseConfigurationRequest private constructor(builder: Builder) {
    public val licenseConfigurationArn: kotlin.String? = builder.licenseConfigurationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseConfigurationRequest(")
        append("licenseConfigurationArn=$licenseConfigurationArn")
        append(")")
    }

    /**
     * The hash is the identifier's string hash, or 0 when none is set, so two requests with the
     * same string hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseConfigurationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Instances of other classes, subclasses included, are never equal.
        if (other == null || this::class != other::class) return false

        other as GetLicenseConfigurationRequest

        if (licenseConfigurationArn != other.licenseConfigurationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseConfigurationRequest) : this() {
            this.licenseConfigurationArn = x.licenseConfigurationArn
        }

        @PublishedApi
        internal fun build(): GetLicenseConfigurationRequest = GetLicenseConfigurationRequest(this)

        // No field is corrected; the builder comes back as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one required flag, enableIntegration, as an immutable value. The Builder keeps the flag
 * nullable so that it can start out unset. build passes the Builder to the constructor, which
 * throws IllegalArgumentException through requireNotNull if the flag was never set. correctErrors
 * sets the flag to false beforehand, so a Builder that has been corrected always builds.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether the service is integrated with the organization.
 */
public class OrganizationConfiguration private constructor(builder: Builder) {
    public val enableIntegration: kotlin.Boolean = requireNotNull(builder.enableIntegration) { "A non-null value must be provided for enableIntegration" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationConfiguration(")
        append("enableIntegration=$enableIntegration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false.
        var result = enableIntegration.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OrganizationConfiguration
        if (enableIntegration != other.enableIntegration) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableIntegration: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OrganizationConfiguration) : this() {
            this.enableIntegration = x.enableIntegration
        }

        @PublishedApi
        internal fun build(): OrganizationConfiguration = OrganizationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // An unset flag becomes false and never true, so a corrected object reads as
            // integration disabled.
            if (enableIntegration == null) enableIntegration = false
        }
    }
}

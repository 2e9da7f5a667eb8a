/*
 * Wraps a nullable list of LicenseConfiguration and a nullable nextToken as an immutable result
 * value. Instances are built only through Builder.build. The companion invoke calls it for new
 * values, and copy calls it for altered ones. Value equality, hashing and the string form all rest
 * on these two properties.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of license configurations.
 */
public class ListLicenseConfigurationsResponse private constructor(builder: Builder) {
    public val licenseConfigurations: List<LicenseConfiguration>? = builder.licenseConfigurations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Any property the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseConfigurationsResponse(")
        append("licenseConfigurations=$licenseConfigurations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with both properties null the result is 31 * 0 + 0, which is 0.
        var result = licenseConfigurations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check rejects null and every other type before the cast.
        if (other == null || this::class != other::class) return false

        other as ListLicenseConfigurationsResponse

        if (licenseConfigurations != other.licenseConfigurations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The default empty block makes copy() a plain value copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConfigurations: List<LicenseConfiguration>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Used by copy. It takes x's list reference rather than duplicating the list.
        @PublishedApi
        internal constructor(x: ListLicenseConfigurationsResponse) : this() {
            this.licenseConfigurations = x.licenseConfigurations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseConfigurationsResponse = ListLicenseConfigurationsResponse(this)

        // Does nothing and returns this builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

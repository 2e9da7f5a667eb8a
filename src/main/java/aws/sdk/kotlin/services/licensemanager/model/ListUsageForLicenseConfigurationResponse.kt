/*
 * Holds one page of license configuration usage results as an immutable value that is filled
 * through a mutable Builder. Callers set fields in a lambda passed to the companion invoke, which
 * then calls build, and build hands the Builder to the private constructor that reads each field
 * once. copy starts a Builder from an existing instance, applies the lambda and builds a new
 * object, leaving the original untouched. equals, hashCode and toString all use both fields.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListUsageForLicenseConfiguration.
 */
public class ListUsageForLicenseConfigurationResponse private constructor(builder: Builder) {
    public val licenseConfigurationUsageList: List<LicenseConfigurationUsage>? = builder.licenseConfigurationUsageList
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListUsageForLicenseConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListUsageForLicenseConfigurationResponse(")
        append("licenseConfigurationUsageList=$licenseConfigurationUsageList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields as 31 times the first hash plus the second hash. For example, a null
        // list and a token whose hash is 5 give 31 * 0 + 5 = 5.
        var result = licenseConfigurationUsageList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUsageForLicenseConfigurationResponse

        if (licenseConfigurationUsageList != other.licenseConfigurationUsageList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty lambda this yields a new instance that equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListUsageForLicenseConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConfigurationUsageList: List<LicenseConfigurationUsage>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListUsageForLicenseConfigurationResponse) : this() {
            this.licenseConfigurationUsageList = x.licenseConfigurationUsageList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListUsageForLicenseConfigurationResponse = ListUsageForLicenseConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

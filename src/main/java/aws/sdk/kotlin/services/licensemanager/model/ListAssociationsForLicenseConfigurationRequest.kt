/*
 * Carries the inputs for one page of the resources associated with a license configuration. Fields
 * are set in a Builder through invoke and fixed by build. Paging is done by copying the request
 * with a new nextToken. equals, hashCode and toString all use the three fields in order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the resources associated with a license configuration.
 */
public class ListAssociationsForLicenseConfigurationRequest private constructor(builder: Builder) {
    public val licenseConfigurationArn: kotlin.String? = builder.licenseConfigurationArn
    /**
     * Passed on as given; nothing here checks its range, so null, 0 or a negative value are all
     * accepted.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Set from a previous response's token to continue a listing; it is null on a first request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Applies the block to a new Builder whose fields all start as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssociationsForLicenseConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssociationsForLicenseConfigurationRequest(")
        append("licenseConfigurationArn=$licenseConfigurationArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: only nextToken "a" set gives ((0 * 31 + 0) * 31) + 97 = 97, while only maxResults 1
     * set gives (0 * 31 + 1) * 31 + 0 = 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Different runtime classes are never equal, even when their fields match.
        if (other == null || this::class != other::class) return false

        other as ListAssociationsForLicenseConfigurationRequest

        if (licenseConfigurationArn != other.licenseConfigurationArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps the ARN and maxResults and replaces only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssociationsForLicenseConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConfigurationArn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAssociationsForLicenseConfigurationRequest) : this() {
            // Loads the current values so that copy changes only what its block sets.
            this.licenseConfigurationArn = x.licenseConfigurationArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssociationsForLicenseConfigurationRequest = ListAssociationsForLicenseConfigurationRequest(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the three optional inputs of a paged request for listing failed license configuration
 * operations, as immutable values that can only be produced through the nested Builder. Callers
 * fill a Builder inside a lambda, either through the companion invoke or through copy. Build then
 * passes that builder to the private constructor, which reads each field once. Equality, hashing
 * and toString cover all three fields, so two requests holding the same values compare equal.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFailuresForLicenseConfigurationOperationsRequest private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of a license configuration.
     */
    public val licenseConfigurationArn: String? = builder.licenseConfigurationArn
    /**
     * Maximum number of results to return in a single call.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Token for the next set of results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListFailuresForLicenseConfigurationOperationsRequest(")
        append("licenseConfigurationArn=$licenseConfigurationArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. For a null ARN, maxResults 5 and a null nextToken, the result
        // is 31*(31*0+5)+0 = 155.
        var result = licenseConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another instance of this class can match.
        if (other == null || this::class != other::class) return false

        other as ListFailuresForLicenseConfigurationOperationsRequest

        if (licenseConfigurationArn != other.licenseConfigurationArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this request's values, so the block changes only what
     * it sets and the original request is left untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListFailuresForLicenseConfigurationOperationsRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListFailuresForLicenseConfigurationOperationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) of a license configuration.
         */
        public var licenseConfigurationArn: String? = null
        /**
         * Maximum number of results to return in a single call.
         */
        public var maxResults: Int? = null
        /**
         * Token for the next set of results.
         */
        public var nextToken: String? = null

        /**
         * Marked PublishedApi so that the public inline invoke and copy, whose bodies are inlined
         * into caller code, may call this internal constructor.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFailuresForLicenseConfigurationOperationsRequest) : this() {
            this.licenseConfigurationArn = x.licenseConfigurationArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFailuresForLicenseConfigurationOperationsRequest = ListFailuresForLicenseConfigurationOperationsRequest(this)

        /**
         * Returns the same builder with nothing altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

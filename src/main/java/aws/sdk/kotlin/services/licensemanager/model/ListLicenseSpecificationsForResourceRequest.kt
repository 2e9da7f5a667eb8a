/*
 * Gathers maxResults, nextToken and resourceArn for listing license specifications of a resource
 * into an immutable request value. The caller fills a Builder in a lambda, the companion invoke or
 * copy calls build, and the private constructor copies the three properties. The class itself does
 * not require any of them. toString, hashCode, equals and the Builder copy constructor list them
 * in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListLicenseSpecificationsForResource.
 */
public class ListLicenseSpecificationsForResourceRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Nullable here; nothing in this class insists on a value.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseSpecificationsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseSpecificationsForResourceRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With maxResults = 3 and the other two null, the steps give 3, 93, 2883.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equality needs the same exact class and equal values for all three properties.
        if (other == null || this::class != other::class) return false

        other as ListLicenseSpecificationsForResourceRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * Unassigned properties keep this object's values in the new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseSpecificationsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies x's three values into the fresh builder for copy.
        @PublishedApi
        internal constructor(x: ListLicenseSpecificationsForResourceRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListLicenseSpecificationsForResourceRequest = ListLicenseSpecificationsForResourceRequest(this)

        // Makes no change and returns this builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

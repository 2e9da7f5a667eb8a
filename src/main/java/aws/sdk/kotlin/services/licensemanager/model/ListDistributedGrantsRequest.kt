/*
 * Carries the inputs for one page of distributed grants. The caller can narrow the results with
 * filters and with a list of grant ARNs, and can page with maxResults and nextToken. Values go
 * into a Builder through invoke and are frozen by build. equals, hashCode and toString use the
 * four fields in order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListDistributedGrants.
 */
public class ListDistributedGrantsRequest private constructor(builder: Builder) {
    /**
     * Nullable list, and its reference is held as given. Whether it is null or empty is kept apart
     * in equals, because a null list differs from an empty one.
     */
    public val filters: List<Filter>? = builder.filters
    /**
     * The order of the ARNs matters to equals: ["a", "b"] and ["b", "a"] make two requests
     * unequal.
     */
    public val grantArns: List<kotlin.String>? = builder.grantArns
    /**
     * Passed on without a range check here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Set from a previous response to continue a listing.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDistributedGrantsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDistributedGrantsRequest(")
        append("filters=$filters,")
        append("grantArns=$grantArns,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: only maxResults 2 set gives ((0 * 31 + 0) * 31 + 2) * 31 + 0 = 62.
     */
    override fun hashCode(): kotlin.Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (grantArns?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is needed before the four fields are compared.
        if (other == null || this::class != other::class) return false

        other as ListDistributedGrantsRequest

        if (filters != other.filters) return false
        if (grantArns != other.grantArns) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * copy { nextToken = t } reuses the filters, ARNs and page size and changes only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDistributedGrantsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        public var grantArns: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Loads all four current values, sharing the list references, before the copy block runs.
        @PublishedApi
        internal constructor(x: ListDistributedGrantsRequest) : this() {
            this.filters = x.filters
            this.grantArns = x.grantArns
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDistributedGrantsRequest = ListDistributedGrantsRequest(this)

        // Returns this builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

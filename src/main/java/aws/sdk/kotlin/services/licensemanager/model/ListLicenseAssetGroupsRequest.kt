/*
 * Packs optional filters and paging controls for a request that lists license asset groups, as an
 * immutable value whose fields come from a Builder at construction. Callers configure a Builder in
 * a lambda through the companion invoke or copy. Build then calls the private constructor, which
 * reads the builder's current field values. Equality, hashing and toString each use filters,
 * maxResults and nextToken in that order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLicenseAssetGroupsRequest private constructor(builder: Builder) {
    /**
     * Filters to scope the results.
     */
    public val filters: List<Filter>? = builder.filters
    /**
     * Maximum number of results to return in a single call.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Token for the next set of results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListLicenseAssetGroupsRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // maxResults is used directly as its own hash, and null counts as 0. For null filters,
        // maxResults 20 and a null nextToken, the result is 31*(31*0+20)+0 = 620.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLicenseAssetGroupsRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLicenseAssetGroupsRequest = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ListLicenseAssetGroupsRequest { maxResults = 20 }, and any field the
        // block does not set stays null.
        public inline operator fun invoke(block: Builder.() -> Unit): ListLicenseAssetGroupsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Filters to scope the results.
         */
        public var filters: List<Filter>? = null
        /**
         * Maximum number of results to return in a single call.
         */
        public var maxResults: Int? = null
        /**
         * Token for the next set of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy to start from an existing request's values before the caller's block
         * overrides any of them.
         */
        @PublishedApi
        internal constructor(x: ListLicenseAssetGroupsRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseAssetGroupsRequest = ListLicenseAssetGroupsRequest(this)

        /**
         * Returns this builder as is, changing no field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

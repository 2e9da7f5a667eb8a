/*
 * Holds one page of license asset groups and a token for the next page, as an immutable value made
 * through a Builder, via invoke or copy. Both fields are nullable and unchecked. equals, hashCode
 * and toString use the list first and the token second.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the license asset groups.
 */
public class ListLicenseAssetGroupsResponse private constructor(builder: Builder) {
    /**
     * Keeps the list reference given to the builder. It is null when unset, and null is not equal
     * to an empty list.
     */
    public val licenseAssetGroups: List<LicenseAssetGroup>? = builder.licenseAssetGroups
    /**
     * Token to pass in a follow-up request; it may be null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Starts from an empty Builder, so fields the block leaves unset are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseAssetGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseAssetGroupsResponse(")
        append("licenseAssetGroups=$licenseAssetGroups,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: list null and token "a" give 31 * 0 + 97 = 97. With both fields null the result is
     * 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseAssetGroups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLicenseAssetGroupsResponse

        // Lists compare element by element and in order.
        if (licenseAssetGroups != other.licenseAssetGroups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, the result is an equal but separate page.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseAssetGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetGroups: List<LicenseAssetGroup>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListLicenseAssetGroupsResponse) : this() {
            // Copies the references, so the source and the copy share one list object.
            this.licenseAssetGroups = x.licenseAssetGroups
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseAssetGroupsResponse = ListLicenseAssetGroupsResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

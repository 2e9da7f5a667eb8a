/*
 * Holds one page of assets together with a token for the next page, as an immutable value made
 * through a Builder. equals and hashCode cover both fields, so two pages are equal only when their
 * asset lists match element by element and in order, and their tokens match.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the assets of a license asset group.
 */
public class ListAssetsForLicenseAssetGroupResponse private constructor(builder: Builder) {
    /**
     * Holds the list reference given to the builder. It is null when unset, which is different
     * from an empty list.
     */
    public val assets: List<Asset>? = builder.assets
    /**
     * Token to put into the next request's nextToken; it may be null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssetsForLicenseAssetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssetsForLicenseAssetGroupResponse(")
        append("assets=$assets,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: assets null and nextToken "a" give 31 * 0 + "a".hashCode() = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = assets?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssetsForLicenseAssetGroupResponse

        // A null list and an empty list are not equal here.
        if (assets != other.assets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Keeps both fields unless the block sets them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssetsForLicenseAssetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assets: List<Asset>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Assigns the list by reference, so the copy refers to the same list object.
        @PublishedApi
        internal constructor(x: ListAssetsForLicenseAssetGroupResponse) : this() {
            this.assets = x.assets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssetsForLicenseAssetGroupResponse = ListAssetsForLicenseAssetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

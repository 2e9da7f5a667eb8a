/*
 * Carries the inputs for one page of assets in a license asset group. Values are set in a Builder
 * through invoke and frozen by build. To ask for a further page, the caller can copy this request
 * with a new nextToken, since copy keeps the other fields. equals and hashCode use all four fields
 * in order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the assets of a license asset group.
 */
public class ListAssetsForLicenseAssetGroupRequest private constructor(builder: Builder) {
    public val assetType: kotlin.String? = builder.assetType
    public val licenseAssetGroupArn: kotlin.String? = builder.licenseAssetGroupArn
    /**
     * Nullable Int with no range check here; any value, including 0 or a negative number, is
     * passed on as given.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A token the caller copies into a follow-up request to continue from where an earlier page
     * stopped. It is null until it is set.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Builds from an empty Builder; fields the block does not set stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssetsForLicenseAssetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssetsForLicenseAssetGroupRequest(")
        append("assetType=$assetType,")
        append("licenseAssetGroupArn=$licenseAssetGroupArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: only maxResults = 10 set gives ((0 * 31 + 0) * 31 + 10) * 31 + 0 = 310, because the
     * 10 is multiplied once more when nextToken (null, 0) is added.
     */
    override fun hashCode(): kotlin.Int {
        var result = assetType?.hashCode() ?: 0
        result = 31 * result + (licenseAssetGroupArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match before the fields are compared.
        if (other == null || this::class != other::class) return false

        other as ListAssetsForLicenseAssetGroupRequest

        if (assetType != other.assetType) return false
        if (licenseAssetGroupArn != other.licenseAssetGroupArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For paging, copy { nextToken = t } changes only the token, because Builder(this) first loads
     * all four current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssetsForLicenseAssetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assetType: kotlin.String? = null
        public var licenseAssetGroupArn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies the four values into the new builder before the copy block runs.
        @PublishedApi
        internal constructor(x: ListAssetsForLicenseAssetGroupRequest) : this() {
            this.assetType = x.assetType
            this.licenseAssetGroupArn = x.licenseAssetGroupArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssetsForLicenseAssetGroupRequest = ListAssetsForLicenseAssetGroupRequest(this)

        // Returns the same builder, with no change to its fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

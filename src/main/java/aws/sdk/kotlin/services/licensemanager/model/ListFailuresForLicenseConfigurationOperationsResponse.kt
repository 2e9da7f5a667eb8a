/*
 * Carries one page of failure results plus the token for fetching the next page, as an immutable
 * value that can only be built through the nested Builder. The companion invoke and copy both run
 * a caller lambda on a Builder and then call build. Build hands the builder to the private
 * constructor. Equality and hashing compare the failure list and the token together.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFailuresForLicenseConfigurationOperationsResponse private constructor(builder: Builder) {
    /**
     * License configuration operations that failed.
     */
    public val licenseOperationFailureList: List<LicenseOperationFailure>? = builder.licenseOperationFailureList
    /**
     * Token for the next set of results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListFailuresForLicenseConfigurationOperationsResponse(")
        append("licenseOperationFailureList=$licenseOperationFailureList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list or token adds 0. With a null list and a token whose hash is 7, the result is
        // 31*0+7 = 7.
        var result = licenseOperationFailureList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFailuresForLicenseConfigurationOperationsResponse

        if (licenseOperationFailureList != other.licenseOperationFailureList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) preloads both fields, so a block that sets only nextToken keeps the same list
     * reference and no new list is made.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListFailuresForLicenseConfigurationOperationsResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListFailuresForLicenseConfigurationOperationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * License configuration operations that failed.
         */
        public var licenseOperationFailureList: List<LicenseOperationFailure>? = null
        /**
         * Token for the next set of results.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFailuresForLicenseConfigurationOperationsResponse) : this() {
            // Assigns the list reference itself, so the builder and the source response share one
            // list object.
            this.licenseOperationFailureList = x.licenseOperationFailureList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFailuresForLicenseConfigurationOperationsResponse = ListFailuresForLicenseConfigurationOperationsResponse(this)

        /**
         * Hands back this builder with no fields altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

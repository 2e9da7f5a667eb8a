/*
 * Holds a nullable list of LicenseSpecification and a nullable nextToken as an immutable result
 * value. Only Builder.build creates one, and the companion invoke or copy calls it after applying
 * a lambda. Equality, hashing and toString are based on these two properties.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListLicenseSpecificationsForResource.
 */
public class ListLicenseSpecificationsForResourceResponse private constructor(builder: Builder) {
    public val licenseSpecifications: List<LicenseSpecification>? = builder.licenseSpecifications
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Both properties are null unless the block sets them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseSpecificationsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseSpecificationsForResourceResponse(")
        append("licenseSpecifications=$licenseSpecifications,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list's own hashCode is used, so two lists with equal elements in the same order hash
        // alike.
        var result = licenseSpecifications?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class check stops the cast below from failing on other types.
        if (other == null || this::class != other::class) return false

        other as ListLicenseSpecificationsForResourceResponse

        if (licenseSpecifications != other.licenseSpecifications) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builds a new value and leaves this object as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseSpecificationsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseSpecifications: List<LicenseSpecification>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Shares x's list reference with the new builder.
        @PublishedApi
        internal constructor(x: ListLicenseSpecificationsForResourceResponse) : this() {
            this.licenseSpecifications = x.licenseSpecifications
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseSpecificationsForResourceResponse = ListLicenseSpecificationsForResourceResponse(this)

        // Returns the builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one page of associations for a license configuration and a token for the next page, as an
 * immutable value built through a Builder. equals compares the association list element by element
 * and in order, and then the token. hashCode mixes the same two fields, so equal pages hash alike.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the resources associated with a license configuration.
 */
public class ListAssociationsForLicenseConfigurationResponse private constructor(builder: Builder) {
    /**
     * The builder's list reference, taken as given. It is null when unset, and this is distinct
     * from an empty list.
     */
    public val licenseConfigurationAssociations: List<LicenseConfigurationAssociation>? = builder.licenseConfigurationAssociations
    /**
     * Token to pass as the next request's nextToken; it may be null.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Builds from a fresh Builder, so any field the block omits is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAssociationsForLicenseConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAssociationsForLicenseConfigurationResponse(")
        append("licenseConfigurationAssociations=$licenseConfigurationAssociations,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: list null and token "a" give 31 * 0 + 97 = 97. A list's hash depends on the order
     * of its elements.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseConfigurationAssociations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAssociationsForLicenseConfigurationResponse

        // The same associations in another order make the pages unequal.
        if (licenseConfigurationAssociations != other.licenseConfigurationAssociations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With no block, the result is equal to this page but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAssociationsForLicenseConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConfigurationAssociations: List<LicenseConfigurationAssociation>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListAssociationsForLicenseConfigurationResponse) : this() {
            // Both fields are assigned by reference, so the list object is shared with the source.
            this.licenseConfigurationAssociations = x.licenseConfigurationAssociations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAssociationsForLicenseConfigurationResponse = ListAssociationsForLicenseConfigurationResponse(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

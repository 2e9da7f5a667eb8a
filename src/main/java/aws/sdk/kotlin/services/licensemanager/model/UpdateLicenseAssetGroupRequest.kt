/*
 * Holds the parameters for updating a license asset group as an immutable value. Callers set
 * fields on a Builder through the companion invoke or copy, and build passes the builder to the
 * private constructor, which reads each field exactly once. Three fields are lists, and they take
 * part in equals and hashCode through List equality, so element order counts. equals, hashCode and
 * toString each walk the six fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateLicenseAssetGroup: the group and the members to change; those left null stay as
 * they are.
 */
public class UpdateLicenseAssetGroupRequest private constructor(builder: Builder) {
    /**
     * A list of identifiers, compared element by element and in order.
     */
    public val associatedLicenseAssetRulesetArns: List<kotlin.String>? = builder.associatedLicenseAssetRulesetArns
    public val description: kotlin.String? = builder.description
    /**
     * Identifies the group to update. It is nullable here, so nothing in this class requires it
     * before build.
     */
    public val licenseAssetGroupArn: kotlin.String? = builder.licenseAssetGroupArn
    /**
     * The elements are compared with their own equals, so equality of two requests depends on that
     * type.
     */
    public val licenseAssetGroupConfigurations: List<LicenseAssetGroupConfiguration>? = builder.licenseAssetGroupConfigurations
    public val name: kotlin.String? = builder.name
    public val properties: List<LicenseAssetGroupProperty>? = builder.properties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseAssetGroupRequest = Builder().apply(block).build()
    }

    /**
     * Nested values and list elements print through their own toString, so the output length grows
     * with the list sizes.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseAssetGroupRequest(")
        append("associatedLicenseAssetRulesetArns=$associatedLicenseAssetRulesetArns,")
        append("description=$description,")
        append("licenseAssetGroupArn=$licenseAssetGroupArn,")
        append("licenseAssetGroupConfigurations=$licenseAssetGroupConfigurations,")
        append("name=$name,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0 for each field. With only name set to "a" (hash 97) and everything else
        // null, the result is 97 * 31 = 3007, because properties follows name and multiplies once
        // more.
        var result = associatedLicenseAssetRulesetArns?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (licenseAssetGroupArn?.hashCode() ?: 0)
        result = 31 * result + (licenseAssetGroupConfigurations?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateLicenseAssetGroupRequest

        // An empty list is not equal to null here, so leaving a list unset and setting it to an
        // empty list give unequal requests.
        if (associatedLicenseAssetRulesetArns != other.associatedLicenseAssetRulesetArns) return false
        if (description != other.description) return false
        if (licenseAssetGroupArn != other.licenseAssetGroupArn) return false
        if (licenseAssetGroupConfigurations != other.licenseAssetGroupConfigurations) return false
        if (name != other.name) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * For example, request.copy { name = "new" } keeps every other field and returns a new
     * request; the original is unchanged and the lists are shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseAssetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var associatedLicenseAssetRulesetArns: List<kotlin.String>? = null
        public var description: kotlin.String? = null
        public var licenseAssetGroupArn: kotlin.String? = null
        public var licenseAssetGroupConfigurations: List<LicenseAssetGroupConfiguration>? = null
        public var name: kotlin.String? = null
        public var properties: List<LicenseAssetGroupProperty>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLicenseAssetGroupRequest) : this() {
            this.associatedLicenseAssetRulesetArns = x.associatedLicenseAssetRulesetArns
            this.description = x.description
            this.licenseAssetGroupArn = x.licenseAssetGroupArn
            this.licenseAssetGroupConfigurations = x.licenseAssetGroupConfigurations
            this.name = x.name
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): UpdateLicenseAssetGroupRequest = UpdateLicenseAssetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

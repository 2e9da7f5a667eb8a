/*
 * Holds a resource identifier together with two lists of license specifications, one to add and
 * one to remove, as an immutable value built through a Builder. The class keeps the two lists
 * independently and does not compare one against the other, so an entry may appear in both. equals
 * and hashCode compare the lists element by element and in order, and they, like toString, follow
 * the same three-field order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of UpdateLicenseSpecificationsForResource.
 */
public class UpdateLicenseSpecificationsForResourceRequest private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values: they are unequal, and they hash as 0 and 1 for
     * this field.
     */
    public val addLicenseSpecifications: List<LicenseSpecification>? = builder.addLicenseSpecifications
    /**
     * Its position after the add list matters for hashing, since the add list is multiplied by 31
     * once more.
     */
    public val removeLicenseSpecifications: List<LicenseSpecification>? = builder.removeLicenseSpecifications
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseSpecificationsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseSpecificationsForResourceRequest(")
        append("addLicenseSpecifications=$addLicenseSpecifications,")
        append("removeLicenseSpecifications=$removeLicenseSpecifications,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both lists null and resourceArn set to "a", the total stays 0 until the last step,
        // which gives 31 * 0 + 97 = 97.
        var result = addLicenseSpecifications?.hashCode() ?: 0
        result = 31 * result + (removeLicenseSpecifications?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of this exact class can match, so the cast below is safe to perform.
        if (other == null || this::class != other::class) return false

        other as UpdateLicenseSpecificationsForResourceRequest

        // The order of elements counts, so the same specifications listed differently make the
        // requests unequal.
        if (addLicenseSpecifications != other.addLicenseSpecifications) return false
        if (removeLicenseSpecifications != other.removeLicenseSpecifications) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * The copy shares the list references unless block assigns new lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseSpecificationsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addLicenseSpecifications: List<LicenseSpecification>? = null
        public var removeLicenseSpecifications: List<LicenseSpecification>? = null
        public var resourceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateLicenseSpecificationsForResourceRequest) : this() {
            this.addLicenseSpecifications = x.addLicenseSpecifications
            this.removeLicenseSpecifications = x.removeLicenseSpecifications
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): UpdateLicenseSpecificationsForResourceRequest = UpdateLicenseSpecificationsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

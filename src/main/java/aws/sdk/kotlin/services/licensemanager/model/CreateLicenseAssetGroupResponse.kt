/*
 * Holds the two required values returned after a license asset group is created, and can only be
 * built through its nested Builder. Callers set Builder fields in a lambda through invoke or copy,
 * then build passes the Builder to the private constructor. The constructor throws
 * IllegalArgumentException if either value is still null. correctErrors turns nulls into empty
 * strings, so a build that follows it does not throw.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLicenseAssetGroupResponse private constructor(builder: Builder) {
    /**
     * ARN of the created license asset group
     */
    public val licenseAssetGroupArn: kotlin.String = requireNotNull(builder.licenseAssetGroupArn) { "A non-null value must be provided for licenseAssetGroupArn" }
    /**
     * Status of the created license asset group
     */
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Starts from an empty Builder, so the block must set both values or build throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseAssetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLicenseAssetGroupResponse(")
        append("licenseAssetGroupArn=$licenseAssetGroupArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, using the same two fields that equals
        // compares; no null checks are needed because both are non-null.
        var result = licenseAssetGroupArn.hashCode()
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another instance of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateLicenseAssetGroupResponse

        if (licenseAssetGroupArn != other.licenseAssetGroupArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the Builder with this object's values, so calling copy with the default empty block
     * returns a new, equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseAssetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ARN of the created license asset group
         */
        public var licenseAssetGroupArn: kotlin.String? = null
        /**
         * Status of the created license asset group
         */
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseAssetGroupResponse) : this() {
            this.licenseAssetGroupArn = x.licenseAssetGroupArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): CreateLicenseAssetGroupResponse = CreateLicenseAssetGroupResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Replacing null with an empty string lets the constructor's non-null checks pass.
            if (licenseAssetGroupArn == null) licenseAssetGroupArn = ""
            if (status == null) status = ""
        }
    }
}

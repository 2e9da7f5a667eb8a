/*
 * Holds the DeleteLicense result, a deletionDate kept as a plain string and a
 * LicenseDeletionStatus, both nullable, in an immutable object assembled from its Builder.
 * Equality, hashing and toString each read the two fields in declaration order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteLicense.
 */
public class DeleteLicenseResponse private constructor(builder: Builder) {
    /**
     * Stored as the exact text set on the builder; nothing here parses or checks its format.
     */
    public val deletionDate: kotlin.String? = builder.deletionDate
    public val status: LicenseDeletionStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLicenseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteLicenseResponse(")
        append("deletionDate=$deletionDate,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = deletionDate?.hashCode() ?: 0
        // Example: deletionDate with hash 2 and a null status gives 31 * 2 + 0 = 62. Setting only
        // status with hash 2 gives 2 instead, so field order matters.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLicenseResponse

        if (deletionDate != other.deletionDate) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLicenseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deletionDate: kotlin.String? = null
        public var status: LicenseDeletionStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteLicenseResponse) : this() {
            this.deletionDate = x.deletionDate
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteLicenseResponse = DeleteLicenseResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

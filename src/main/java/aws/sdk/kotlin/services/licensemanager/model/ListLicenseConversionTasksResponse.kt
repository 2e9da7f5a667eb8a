/*
 * Holds a nullable list of LicenseConversionTask and a nullable nextToken as an immutable value. A
 * Builder is filled by the companion invoke or seeded by copy, and build passes it to the private
 * constructor. The string form, hash and equality are derived from these two properties only.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListLicenseConversionTasks: one page of conversion tasks.
 */
public class ListLicenseConversionTasksResponse private constructor(builder: Builder) {
    public val licenseConversionTasks: List<LicenseConversionTask>? = builder.licenseConversionTasks
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Both properties are null unless the block assigns them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseConversionTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseConversionTasksResponse(")
        append("licenseConversionTasks=$licenseConversionTasks,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list or token adds 0. For example, a null list with a token whose hash is h gives
        // 31 * 0 + h, which is h.
        var result = licenseConversionTasks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test also keeps the cast below from failing.
        if (other == null || this::class != other::class) return false

        other as ListLicenseConversionTasksResponse

        if (licenseConversionTasks != other.licenseConversionTasks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Omitting the block gives an equal copy that is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseConversionTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConversionTasks: List<LicenseConversionTask>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Takes x's values by reference, so the task list is shared with x.
        @PublishedApi
        internal constructor(x: ListLicenseConversionTasksResponse) : this() {
            this.licenseConversionTasks = x.licenseConversionTasks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLicenseConversionTasksResponse = ListLicenseConversionTasksResponse(this)

        // Performs no correction and returns this.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

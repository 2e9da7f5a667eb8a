/*
 * Represents an operation result with no fields. Any two instances compare equal, share the class
 * hash and print as UpdateLicenseManagerReportGeneratorResponse(). The Builder holds no state; it
 * exists only so construction, copy and invoke work the same way as in the request types.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of UpdateLicenseManagerReportGenerator; it has no members.
 */
public class UpdateLicenseManagerReportGeneratorResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLicenseManagerReportGeneratorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateLicenseManagerReportGeneratorResponse(")
        append(")")
    }

    /**
     * Every instance returns the same value, matching equals, which treats any two instances as
     * equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Reached only for another instance of this class. With no fields, that is enough for
        // equality.
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLicenseManagerReportGeneratorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        // Takes an instance only to match the copy pattern. There are no fields, so nothing is
        // read from it.
        @PublishedApi
        internal constructor(x: UpdateLicenseManagerReportGeneratorResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLicenseManagerReportGeneratorResponse = UpdateLicenseManagerReportGeneratorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

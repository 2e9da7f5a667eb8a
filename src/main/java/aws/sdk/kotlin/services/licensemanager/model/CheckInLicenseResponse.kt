/*
 * Represents an output with no fields, so every instance is interchangeable: all compare equal and
 * all share one hash. The companion invoke and copy still go through a Builder, whose block has
 * nothing to set.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CheckInLicense; it has no members.
 */
public class CheckInLicenseResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CheckInLicenseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CheckInLicenseResponse(")
        append(")")
    }

    /**
     * Uses the class's hash so that it agrees with equals, which treats any two instances as
     * equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Past the class check there are no fields to compare, so any two instances are equal.
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CheckInLicenseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CheckInLicenseResponse) : this()

        @PublishedApi
        internal fun build(): CheckInLicenseResponse = CheckInLicenseResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

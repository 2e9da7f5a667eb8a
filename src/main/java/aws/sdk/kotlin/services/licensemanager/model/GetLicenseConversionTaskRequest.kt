/*
 * Carries one optional conversion task identifier for a lookup. A Builder is the only route in:
 * invoke fills an empty one, copy fills one preloaded from this request, and build hands it to the
 * private constructor, which reads the identifier once. equals and hashCode depend on that
 * identifier only.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a license conversion task, named by its ID.
 */
public class GetLicenseConversionTaskRequest private constructor(builder: Builder) {
    public val licenseConversionTaskId: kotlin.String? = builder.licenseConversionTaskId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseConversionTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseConversionTaskRequest(")
        append("licenseConversionTaskId=$licenseConversionTaskId")
        append(")")
    }

    /**
     * The hash is the identifier's string hash, or 0 when it is absent, matching equals, which
     * compares the same string.
     */
    override fun hashCode(): kotlin.Int {
        var result = licenseConversionTaskId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseConversionTaskRequest

        if (licenseConversionTaskId != other.licenseConversionTaskId) return false

        return true
    }

    /**
     * A block that sets the identifier to null yields a request equal to a freshly built empty
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseConversionTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseConversionTaskId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseConversionTaskRequest) : this() {
            this.licenseConversionTaskId = x.licenseConversionTaskId
        }

        @PublishedApi
        internal fun build(): GetLicenseConversionTaskRequest = GetLicenseConversionTaskRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

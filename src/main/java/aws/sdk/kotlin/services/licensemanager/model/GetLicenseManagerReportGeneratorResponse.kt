/*
 * Wraps the optional report generator returned for a lookup as an immutable value. The nested
 * Builder is the only way in: invoke applies a block to an empty Builder and copy applies one to a
 * Builder pre-filled from this instance. Then build moves the field across.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The report generator that was asked for.
 */
public class GetLicenseManagerReportGeneratorResponse private constructor(builder: Builder) {
    public val reportGenerator: ReportGenerator? = builder.reportGenerator

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetLicenseManagerReportGeneratorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetLicenseManagerReportGeneratorResponse(")
        append("reportGenerator=$reportGenerator")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Delegates to the report generator's own hashCode, with 0 for a missing one, which
        // matches equals below comparing with ==.
        var result = reportGenerator?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLicenseManagerReportGeneratorResponse

        if (reportGenerator != other.reportGenerator) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetLicenseManagerReportGeneratorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reportGenerator: ReportGenerator? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetLicenseManagerReportGeneratorResponse) : this() {
            // Assigns the same ReportGenerator reference rather than a copy, so copy shares nested
            // state with the original.
            this.reportGenerator = x.reportGenerator
        }

        @PublishedApi
        internal fun build(): GetLicenseManagerReportGeneratorResponse = GetLicenseManagerReportGeneratorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

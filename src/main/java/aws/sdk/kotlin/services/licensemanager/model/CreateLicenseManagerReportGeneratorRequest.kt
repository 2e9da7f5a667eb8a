/*
 * Collects the seven inputs for creating a report generator into an immutable request, including
 * its ReportContext, its ReportFrequency and a list of ReportType values. The Builder is the only
 * way in: the companion invoke starts from all-null fields, copy starts from an existing request,
 * and build() reads the fields once. No field is required or validated here. Every field is part
 * of equals, hashCode and toString, including clientToken, so two requests that differ only in
 * that token are unequal.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateLicenseManagerReportGenerator.
 */
public class CreateLicenseManagerReportGeneratorRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val reportContext: ReportContext? = builder.reportContext
    public val reportFrequency: ReportFrequency? = builder.reportFrequency
    public val reportGeneratorName: kotlin.String? = builder.reportGeneratorName
    public val tags: List<Tag>? = builder.tags
    /**
     * type is a List of ReportType values, not a single one; null and an empty list compare
     * unequal.
     */
    public val type: List<ReportType>? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseManagerReportGeneratorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseManagerReportGeneratorRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("reportContext=$reportContext,")
        append("reportFrequency=$reportFrequency,")
        append("reportGeneratorName=$reportGeneratorName,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (reportContext?.hashCode() ?: 0)
        result = 31 * result + (reportFrequency?.hashCode() ?: 0)
        result = 31 * result + (reportGeneratorName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // type is the last step, so with every other field null and type = emptyList() the result
        // is 31 times 0 plus the empty list's hash of 1, giving 1.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseManagerReportGeneratorRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (reportContext != other.reportContext) return false
        if (reportFrequency != other.reportFrequency) return false
        if (reportGeneratorName != other.reportGeneratorName) return false
        if (tags != other.tags) return false
        // List equality here is ordered, so the same report types in a different order make the
        // requests unequal.
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseManagerReportGeneratorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var reportContext: ReportContext? = null
        public var reportFrequency: ReportFrequency? = null
        public var reportGeneratorName: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var type: List<ReportType>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseManagerReportGeneratorRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.reportContext = x.reportContext
            this.reportFrequency = x.reportFrequency
            this.reportGeneratorName = x.reportGeneratorName
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateLicenseManagerReportGeneratorRequest = CreateLicenseManagerReportGeneratorRequest(this)

        // Leaves every field as set; nothing is filled in or corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one report generator's details: names, timestamps, last-run outcome, what it covers, how
 * often it runs, where output goes and its tags. All thirteen fields are nullable and are set only
 * through the Builder, whose invoke and copy entry points are inlined into callers. equals,
 * hashCode and toString each walk the fields in declaration order, and nested values such as
 * ReportContext, ReportFrequency and S3Location are compared by their own equals. Adding a field
 * means touching the property list, all three of those methods, the Builder fields and the Builder
 * copy constructor.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a License Manager report generator.
 */
public class ReportGenerator private constructor(builder: Builder) {
    /**
     * createTime and lastReportGenerationTime stay as raw strings, and nothing here parses or
     * checks their format.
     */
    public val createTime: kotlin.String? = builder.createTime
    public val description: kotlin.String? = builder.description
    public val lastReportGenerationTime: kotlin.String? = builder.lastReportGenerationTime
    public val lastRunFailureReason: kotlin.String? = builder.lastRunFailureReason
    /**
     * lastRunStatus is a plain String, unlike reportType, so any value is kept without mapping to
     * a known case.
     */
    public val lastRunStatus: kotlin.String? = builder.lastRunStatus
    public val licenseManagerReportGeneratorArn: kotlin.String? = builder.licenseManagerReportGeneratorArn
    public val reportContext: ReportContext? = builder.reportContext
    public val reportCreatorAccount: kotlin.String? = builder.reportCreatorAccount
    public val reportFrequency: ReportFrequency? = builder.reportFrequency
    public val reportGeneratorName: kotlin.String? = builder.reportGeneratorName
    /**
     * Any element may be a ReportType.SdkUnknown, and list equality compares elements in order.
     */
    public val reportType: List<ReportType>? = builder.reportType
    public val s3Location: S3Location? = builder.s3Location
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportGenerator = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReportGenerator(")
        append("createTime=$createTime,")
        append("description=$description,")
        append("lastReportGenerationTime=$lastReportGenerationTime,")
        append("lastRunFailureReason=$lastRunFailureReason,")
        append("lastRunStatus=$lastRunStatus,")
        append("licenseManagerReportGeneratorArn=$licenseManagerReportGeneratorArn,")
        append("reportContext=$reportContext,")
        append("reportCreatorAccount=$reportCreatorAccount,")
        append("reportFrequency=$reportFrequency,")
        append("reportGeneratorName=$reportGeneratorName,")
        append("reportType=$reportType,")
        append("s3Location=$s3Location,")
        // Every field is printed, including description and tags, so log output shows their full
        // contents.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds thirteen fields with result = 31 * result + hash, where a null field adds 0, so a
        // generator with every field null hashes to 0; Int overflow wraps silently.
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastReportGenerationTime?.hashCode() ?: 0)
        result = 31 * result + (lastRunFailureReason?.hashCode() ?: 0)
        result = 31 * result + (lastRunStatus?.hashCode() ?: 0)
        result = 31 * result + (licenseManagerReportGeneratorArn?.hashCode() ?: 0)
        result = 31 * result + (reportContext?.hashCode() ?: 0)
        result = 31 * result + (reportCreatorAccount?.hashCode() ?: 0)
        result = 31 * result + (reportFrequency?.hashCode() ?: 0)
        result = 31 * result + (reportGeneratorName?.hashCode() ?: 0)
        result = 31 * result + (reportType?.hashCode() ?: 0)
        result = 31 * result + (s3Location?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or any other class returns false before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ReportGenerator

        if (createTime != other.createTime) return false
        if (description != other.description) return false
        if (lastReportGenerationTime != other.lastReportGenerationTime) return false
        if (lastRunFailureReason != other.lastRunFailureReason) return false
        if (lastRunStatus != other.lastRunStatus) return false
        if (licenseManagerReportGeneratorArn != other.licenseManagerReportGeneratorArn) return false
        if (reportContext != other.reportContext) return false
        if (reportCreatorAccount != other.reportCreatorAccount) return false
        if (reportFrequency != other.reportFrequency) return false
        if (reportGeneratorName != other.reportGeneratorName) return false
        if (reportType != other.reportType) return false
        if (s3Location != other.s3Location) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportGenerator = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createTime: kotlin.String? = null
        public var description: kotlin.String? = null
        public var lastReportGenerationTime: kotlin.String? = null
        public var lastRunFailureReason: kotlin.String? = null
        public var lastRunStatus: kotlin.String? = null
        public var licenseManagerReportGeneratorArn: kotlin.String? = null
        public var reportContext: ReportContext? = null
        public var reportCreatorAccount: kotlin.String? = null
        public var reportFrequency: ReportFrequency? = null
        public var reportGeneratorName: kotlin.String? = null
        public var reportType: List<ReportType>? = null
        public var s3Location: S3Location? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        // Starting point for copy: every field is carried over by reference, so nested objects and
        // lists are shared with the source rather than duplicated.
        @PublishedApi
        internal constructor(x: ReportGenerator) : this() {
            this.createTime = x.createTime
            this.description = x.description
            this.lastReportGenerationTime = x.lastReportGenerationTime
            this.lastRunFailureReason = x.lastRunFailureReason
            this.lastRunStatus = x.lastRunStatus
            this.licenseManagerReportGeneratorArn = x.licenseManagerReportGeneratorArn
            this.reportContext = x.reportContext
            this.reportCreatorAccount = x.reportCreatorAccount
            this.reportFrequency = x.reportFrequency
            this.reportGeneratorName = x.reportGeneratorName
            this.reportType = x.reportType
            this.s3Location = x.s3Location
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ReportGenerator = ReportGenerator(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

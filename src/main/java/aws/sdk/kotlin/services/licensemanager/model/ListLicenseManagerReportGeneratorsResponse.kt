/*
 * Holds a nullable nextToken and a nullable list of ReportGenerator as an immutable value. It is
 * made only by Builder.build, which the companion invoke and copy call after running the caller's
 * lambda. toString, hashCode and equals follow the order nextToken then reportGenerators.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListLicenseManagerReportGenerators: one page of report generators.
 */
public class ListLicenseManagerReportGeneratorsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val reportGenerators: List<ReportGenerator>? = builder.reportGenerators

    public companion object {
        /**
         * Starts from a Builder with both properties null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListLicenseManagerReportGeneratorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListLicenseManagerReportGeneratorsResponse(")
        append("nextToken=$nextToken,")
        append("reportGenerators=$reportGenerators")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // nextToken is hashed first here. With a token hash of t and a null list, the result is 31
        // * t.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reportGenerators?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and other classes before casting.
        if (other == null || this::class != other::class) return false

        other as ListLicenseManagerReportGeneratorsResponse

        if (nextToken != other.nextToken) return false
        if (reportGenerators != other.reportGenerators) return false

        return true
    }

    /**
     * Calling copy with no block returns an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListLicenseManagerReportGeneratorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var reportGenerators: List<ReportGenerator>? = null

        @PublishedApi
        internal constructor()
        // Shares x's list reference instead of copying the list.
        @PublishedApi
        internal constructor(x: ListLicenseManagerReportGeneratorsResponse) : this() {
            this.nextToken = x.nextToken
            this.reportGenerators = x.reportGenerators
        }

        @PublishedApi
        internal fun build(): ListLicenseManagerReportGeneratorsResponse = ListLicenseManagerReportGeneratorsResponse(this)

        // Does nothing and returns the builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

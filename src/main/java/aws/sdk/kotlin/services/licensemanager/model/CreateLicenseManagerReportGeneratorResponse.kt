/*
 * Carries the ARN of a newly created report generator as an immutable value. It is made through
 * its Builder, either new or by copy from an existing response. The ARN is optional, and it is the
 * only field read by equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateLicenseManagerReportGenerator.
 */
public class CreateLicenseManagerReportGeneratorResponse private constructor(builder: Builder) {
    public val licenseManagerReportGeneratorArn: kotlin.String? = builder.licenseManagerReportGeneratorArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseManagerReportGeneratorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseManagerReportGeneratorResponse(")
        append("licenseManagerReportGeneratorArn=$licenseManagerReportGeneratorArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // One-field hash: the ARN's hash, or 0 when it is absent.
        var result = licenseManagerReportGeneratorArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class before comparing the field, so only another
        // CreateLicenseManagerReportGeneratorResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateLicenseManagerReportGeneratorResponse

        if (licenseManagerReportGeneratorArn != other.licenseManagerReportGeneratorArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseManagerReportGeneratorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseManagerReportGeneratorArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseManagerReportGeneratorResponse) : this() {
            this.licenseManagerReportGeneratorArn = x.licenseManagerReportGeneratorArn
        }

        // Called by invoke and copy after the block runs; it hands the builder to the private
        // constructor.
        @PublishedApi
        internal fun build(): CreateLicenseManagerReportGeneratorResponse = CreateLicenseManagerReportGeneratorResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Groups two optional lists of ARNs that say what a report covers, filled through a Builder and
 * fixed once built. equals and hashCode delegate to List equality, so two contexts match only when
 * both lists hold equal strings in the same order, and a null list never equals an empty one.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * What a report covers.
 */
public class ReportContext private constructor(builder: Builder) {
    public val licenseAssetGroupArns: List<kotlin.String>? = builder.licenseAssetGroupArns
    public val licenseConfigurationArns: List<kotlin.String>? = builder.licenseConfigurationArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportContext = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReportContext(")
        append("licenseAssetGroupArns=$licenseAssetGroupArns,")
        append("licenseConfigurationArns=$licenseConfigurationArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // List hashCode depends on element order, which keeps it consistent with equals, since
        // equals treats reordered lists as unequal.
        var result = licenseAssetGroupArns?.hashCode() ?: 0
        result = 31 * result + (licenseConfigurationArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ReportContext
        if (licenseAssetGroupArns != other.licenseAssetGroupArns) return false
        if (licenseConfigurationArns != other.licenseConfigurationArns) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenseAssetGroupArns: List<kotlin.String>? = null
        public var licenseConfigurationArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        // Only list references are assigned, so a copy shares the same list objects as its source;
        // if a list is mutable, changing its contents affects both.
        @PublishedApi
        internal constructor(x: ReportContext) : this() {
            this.licenseAssetGroupArns = x.licenseAssetGroupArns
            this.licenseConfigurationArns = x.licenseConfigurationArns
        }

        @PublishedApi
        internal fun build(): ReportContext = ReportContext(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

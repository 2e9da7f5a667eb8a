/*
 * Pairs a ReportFrequencyType period with an optional Int value to describe how often a report is
 * produced, built through a Builder via invoke or copy. No check ties value to period, so any
 * combination, including both null, can be built.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How often a report is generated.
 */
public class ReportFrequency private constructor(builder: Builder) {
    public val period: ReportFrequencyType? = builder.period
    public val value: kotlin.Int? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReportFrequency = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReportFrequency(")
        append("period=$period,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = period?.hashCode() ?: 0
        // Example: period null and value 5 give 31 * 0 + 5 = 5, since an Int hashes to itself.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportFrequency

        if (period != other.period) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReportFrequency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var period: ReportFrequencyType? = null
        // Null and 0 are distinct here, and equals treats them as different values.
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReportFrequency) : this() {
            this.period = x.period
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ReportFrequency = ReportFrequency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

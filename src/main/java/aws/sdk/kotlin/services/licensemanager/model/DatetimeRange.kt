/*
 * Holds a begin and an optional end, both as plain strings, with begin required: the constructor
 * throws IllegalArgumentException when the builder's begin is still null. Neither string is parsed
 * or checked for order here.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of dates and times, as strings.
 */
public class DatetimeRange private constructor(builder: Builder) {
    public val begin: kotlin.String = requireNotNull(builder.begin) { "A non-null value must be provided for begin" }
    public val end: kotlin.String? = builder.end

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatetimeRange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatetimeRange(")
        append("begin=$begin,")
        append("end=$end")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // begin is non-null, so it hashes directly; end adds 0 when it is missing.
        var result = begin.hashCode()
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatetimeRange

        if (begin != other.begin) return false
        if (end != other.end) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DatetimeRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nullable on the builder even though the built object needs it; build() fails with the
        // message above if it is left null.
        public var begin: kotlin.String? = null
        public var end: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatetimeRange) : this() {
            this.begin = x.begin
            this.end = x.end
        }

        @PublishedApi
        internal fun build(): DatetimeRange = DatetimeRange(this)

        internal fun correctErrors(): Builder {
            // Fills a null begin with an empty string so that a later build() passes the non-null
            // check instead of throwing.
            if (begin == null) begin = ""
            return this
        }
    }
}

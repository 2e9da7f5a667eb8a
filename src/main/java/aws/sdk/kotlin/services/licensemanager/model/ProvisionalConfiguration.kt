/*
 * Holds one required integer, maxTimeToLiveInMinutes, as an immutable value created through a
 * Builder. The Builder keeps it as a nullable Int so that build can detect that it was never set,
 * and requireNotNull then throws IllegalArgumentException. correctErrors sets a missing value to 0
 * beforehand, so a corrected Builder always builds.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration of a provisional license consumption; the time to live is required.
 */
public class ProvisionalConfiguration private constructor(builder: Builder) {
    /**
     * No range check is made, so zero or negative minutes are kept as given.
     */
    public val maxTimeToLiveInMinutes: kotlin.Int = requireNotNull(builder.maxTimeToLiveInMinutes) { "A non-null value must be provided for maxTimeToLiveInMinutes" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProvisionalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProvisionalConfiguration(")
        append("maxTimeToLiveInMinutes=$maxTimeToLiveInMinutes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash of an Int is the value itself, so 30 minutes hashes to 30.
        var result = maxTimeToLiveInMinutes.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProvisionalConfiguration

        if (maxTimeToLiveInMinutes != other.maxTimeToLiveInMinutes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ProvisionalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxTimeToLiveInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ProvisionalConfiguration) : this() {
            this.maxTimeToLiveInMinutes = x.maxTimeToLiveInMinutes
        }

        @PublishedApi
        internal fun build(): ProvisionalConfiguration = ProvisionalConfiguration(this)

        internal fun correctErrors(): Builder {
            // A corrected object with no value set reads 0 minutes, and it equals one built with 0
            // set explicitly.
            if (maxTimeToLiveInMinutes == null) maxTimeToLiveInMinutes = 0
            return this
        }
    }
}

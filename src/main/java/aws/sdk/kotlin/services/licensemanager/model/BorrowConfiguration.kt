/*
 * Holds two optional borrow settings, an early check-in flag and a maximum time to live in
 * minutes, in read-only fields. Builder collects the settings. The companion invoke and copy both
 * run a DSL block on a Builder and then call build.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about a borrow configuration.
 */
public class BorrowConfiguration private constructor(builder: Builder) {
    public val allowEarlyCheckIn: kotlin.Boolean? = builder.allowEarlyCheckIn
    /**
     * No range check is made here, so zero, negative or null values pass through as given.
     */
    public val maxTimeToLiveInMinutes: kotlin.Int? = builder.maxTimeToLiveInMinutes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BorrowConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BorrowConfiguration(")
        append("allowEarlyCheckIn=$allowEarlyCheckIn,")
        append("maxTimeToLiveInMinutes=$maxTimeToLiveInMinutes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = allowEarlyCheckIn?.hashCode() ?: 0
        // With allowEarlyCheckIn = true and maxTimeToLiveInMinutes = 60, the hash is 31 * 1231 +
        // 60 = 38221, since true hashes to 1231 and an Int hashes to itself.
        result = 31 * result + (maxTimeToLiveInMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BorrowConfiguration

        // A null flag equals only another null flag, so false and unset count as different.
        if (allowEarlyCheckIn != other.allowEarlyCheckIn) return false
        if (maxTimeToLiveInMinutes != other.maxTimeToLiveInMinutes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): BorrowConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowEarlyCheckIn: kotlin.Boolean? = null
        public var maxTimeToLiveInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BorrowConfiguration) : this() {
            this.allowEarlyCheckIn = x.allowEarlyCheckIn
            this.maxTimeToLiveInMinutes = x.maxTimeToLiveInMinutes
        }

        @PublishedApi
        internal fun build(): BorrowConfiguration = BorrowConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

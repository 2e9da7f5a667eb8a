/*
 * Records the state of a received item through three optional fields: a list of allowed
 * operations, a status and a free-text reason. All fields are set through a Builder, fresh through
 * the companion invoke or seeded from an existing instance through copy, and then fixed by the
 * private constructor. equals compares the three fields in declaration order and stops at the
 * first difference, and hashCode combines the same fields with the factor 31.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata of a received license or grant.
 */
public class ReceivedMetadata private constructor(builder: Builder) {
    public val allowedOperations: List<AllowedOperation>? = builder.allowedOperations
    /**
     * Holds a ReceivedStatus, which may be an SdkUnknown for a string outside the five known ones.
     * Two SdkUnknown values are equal when their strings are equal.
     */
    public val receivedStatus: ReceivedStatus? = builder.receivedStatus
    public val receivedStatusReason: kotlin.String? = builder.receivedStatusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReceivedMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReceivedMetadata(")
        append("allowedOperations=$allowedOperations,")
        append("receivedStatus=$receivedStatus,")
        append("receivedStatusReason=$receivedStatusReason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = allowedOperations?.hashCode() ?: 0
        // For example, a null list, a status whose hash is h and a null reason give (31 * 0 + h) *
        // 31 + 0 = 31h.
        result = 31 * result + (receivedStatus?.hashCode() ?: 0)
        result = 31 * result + (receivedStatusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReceivedMetadata

        if (allowedOperations != other.allowedOperations) return false
        if (receivedStatus != other.receivedStatus) return false
        if (receivedStatusReason != other.receivedStatusReason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReceivedMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedOperations: List<AllowedOperation>? = null
        public var receivedStatus: ReceivedStatus? = null
        public var receivedStatusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReceivedMetadata) : this() {
            this.allowedOperations = x.allowedOperations
            this.receivedStatus = x.receivedStatus
            this.receivedStatusReason = x.receivedStatusReason
        }

        @PublishedApi
        internal fun build(): ReceivedMetadata = ReceivedMetadata(this)

        // Applies no defaults, so all three fields stay null if they were not set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

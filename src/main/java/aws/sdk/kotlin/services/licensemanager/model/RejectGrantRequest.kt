/*
 * Holds the single optional grant ARN for a grant rejection. Instances come only from the nested
 * Builder: invoke or copy fill a Builder with a lambda, and build passes it to the private
 * constructor, which reads the value once. Equality, hashing and printing all use grantArn alone.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of RejectGrant: the grant to reject.
 */
public class RejectGrantRequest private constructor(builder: Builder) {
    public val grantArn: kotlin.String? = builder.grantArn

    public companion object {
        /**
         * Lets callers write RejectGrantRequest { grantArn = ... }; an empty block gives a request
         * whose grantArn is null, and that request hashes to 0.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RejectGrantRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RejectGrantRequest(")
        append("grantArn=$grantArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = grantArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RejectGrantRequest

        if (grantArn != other.grantArn) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this instance, so a field the block leaves alone keeps
     * its current value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RejectGrantRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RejectGrantRequest) : this() {
            this.grantArn = x.grantArn
        }

        @PublishedApi
        internal fun build(): RejectGrantRequest = RejectGrantRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

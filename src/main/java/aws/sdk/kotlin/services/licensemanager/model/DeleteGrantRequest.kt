/*
 * Holds the three optional string inputs for a DeleteGrant call in an immutable value that can
 * only be made through the nested mutable Builder. Writing DeleteGrantRequest { ... } runs the
 * block on a fresh Builder and then calls build, and the private constructor copies each builder
 * field into a read-only property. copy starts the Builder from an existing instance so a block
 * can change some fields. Equality, hashing and the text form all read the same three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteGrant.
 */
public class DeleteGrantRequest private constructor(builder: Builder) {
    public val grantArn: kotlin.String? = builder.grantArn
    public val statusReason: kotlin.String? = builder.statusReason
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteGrantRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGrantRequest(")
        append("grantArn=$grantArn,")
        append("statusReason=$statusReason,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with multiplier 31, using 0 for null and wrapping
        // on Int overflow. If all three are null the result is 0. If only version is set the
        // result is version.hashCode().
        var result = grantArn?.hashCode() ?: 0
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGrantRequest

        if (grantArn != other.grantArn) return false
        if (statusReason != other.statusReason) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteGrantRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantArn: kotlin.String? = null
        public var statusReason: kotlin.String? = null
        public var version: kotlin.String? = null

        // These constructors and build are internal but marked @PublishedApi, so the public inline
        // invoke and copy can still call them once they are inlined into callers.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteGrantRequest) : this() {
            this.grantArn = x.grantArn
            this.statusReason = x.statusReason
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): DeleteGrantRequest = DeleteGrantRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

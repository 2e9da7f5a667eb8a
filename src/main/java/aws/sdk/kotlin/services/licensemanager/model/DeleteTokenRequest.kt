/*
 * Wraps the optional tokenId input for DeleteToken in an immutable object. The companion invoke
 * builds one from a lambda, and copy rebuilds one from this instance with the lambda's changes
 * applied.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteToken.
 */
public class DeleteTokenRequest private constructor(builder: Builder) {
    public val tokenId: kotlin.String? = builder.tokenId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTokenRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteTokenRequest(")
        // Prints tokenId as given, or null when it is unset.
        append("tokenId=$tokenId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = tokenId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteTokenRequest

        if (tokenId != other.tokenId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteTokenRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tokenId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteTokenRequest) : this() {
            this.tokenId = x.tokenId
        }

        @PublishedApi
        internal fun build(): DeleteTokenRequest = DeleteTokenRequest(this)

        // Leaves tokenId unchanged, including when it is null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

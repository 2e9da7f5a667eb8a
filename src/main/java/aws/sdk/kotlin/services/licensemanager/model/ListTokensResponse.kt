/*
 * Immutable output of ListTokens with a nullable nextToken and a nullable TokenData list, with
 * nextToken declared first. Builder is the only path in: the inline companion invoke and copy each
 * run a block on one, then build calls the private constructor. equals, hashCode and toString read
 * the fields in declaration order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListTokens: one page of tokens.
 */
public class ListTokensResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val tokens: List<TokenData>? = builder.tokens

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTokensResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTokensResponse(")
        append("nextToken=$nextToken,")
        append("tokens=$tokens")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For a token hash of T and a list hash of L, the result is 31*T+L; with both fields null
        // it is 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tokens?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTokensResponse

        if (nextToken != other.nextToken) return false
        if (tokens != other.tokens) return false

        return true
    }

    /**
     * Seeds a Builder from this, so copy { } returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTokensResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var tokens: List<TokenData>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListTokensResponse) : this() {
            this.nextToken = x.nextToken
            this.tokens = x.tokens
        }

        @PublishedApi
        internal fun build(): ListTokensResponse = ListTokensResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

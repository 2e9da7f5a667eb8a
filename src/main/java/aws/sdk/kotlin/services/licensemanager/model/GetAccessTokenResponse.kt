/*
 * Models the result of one token request as a single optional access token string. It is built
 * through a Builder, either from scratch via invoke or from an existing response via copy;
 * equality and hashing depend on that one field alone.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetAccessToken.
 */
public class GetAccessTokenResponse private constructor(builder: Builder) {
    public val accessToken: kotlin.String? = builder.accessToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccessTokenResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetAccessTokenResponse(")
        append("accessToken=$accessToken")
        append(")")
    }

    /**
     * With one field, the hash is just the token's hash, or 0 when it is null, so two responses
     * with null tokens hash and compare equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAccessTokenResponse

        if (accessToken != other.accessToken) return false

        return true
    }

    /**
     * Calling copy with no block gives an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAccessTokenResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccessTokenResponse) : this() {
            this.accessToken = x.accessToken
        }

        @PublishedApi
        internal fun build(): GetAccessTokenResponse = GetAccessTokenResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

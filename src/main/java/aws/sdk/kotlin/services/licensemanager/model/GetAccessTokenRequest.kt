/*
 * Models the input for one token request as an immutable token plus an optional list of token
 * properties. Instances come only from Builders: invoke fills an empty one, and copy starts from
 * an existing request so unset fields carry over. equals and hashCode compare both fields by
 * value, so equal requests hash alike.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetAccessToken.
 */
public class GetAccessTokenRequest private constructor(builder: Builder) {
    public val token: kotlin.String? = builder.token
    public val tokenProperties: List<kotlin.String>? = builder.tokenProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccessTokenRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetAccessTokenRequest(")
        append("token=$token,")
        append("tokenProperties=$tokenProperties")
        append(")")
    }

    /**
     * Starts from the token hash, counting null as 0, then multiplies by 31 and adds the list
     * hash; with a null token and a list hashing to 5, the result is 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (tokenProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as GetAccessTokenRequest

        if (token != other.token) return false
        if (tokenProperties != other.tokenProperties) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAccessTokenRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var token: kotlin.String? = null
        public var tokenProperties: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetAccessTokenRequest) : this() {
            this.token = x.token
            this.tokenProperties = x.tokenProperties
        }

        @PublishedApi
        internal fun build(): GetAccessTokenRequest = GetAccessTokenRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

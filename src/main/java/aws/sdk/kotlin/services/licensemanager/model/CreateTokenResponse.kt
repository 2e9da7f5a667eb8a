/*
 * Holds the three optional results of a create-token call as an immutable value, filled from a
 * Builder in the private constructor. Instances come from the companion invoke or from copy, each
 * of which runs a lambda over a Builder and then calls build. equals, hashCode and toString read
 * the same three fields in the same order, so they must change together.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTokenResponse private constructor(builder: Builder) {
    public val token: kotlin.String? = builder.token

    public val tokenId: kotlin.String? = builder.tokenId

    /**
     * tokenType takes part in equality and hashing through its own equals and hashCode.
     */
    public val tokenType: aws.sdk.kotlin.services.licensemanager.model.TokenType? = builder.tokenType
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse = aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateTokenResponse(")
        append("token=$token,")
        append("tokenId=$tokenId,")
        append("tokenType=$tokenType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls count as 0: with only token set to a string whose hash is h, the result is h, then
        // 31h, then 961h, wrapping on Int overflow.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (tokenId?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other class, a subclass included, is never equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse

        if (token != other.token) return false
        if (tokenId != other.tokenId) return false
        if (tokenType != other.tokenType) return false

        return true
    }

    /**
     * Builds a new response from a Builder seeded with this instance's fields, so the block only
     * needs to set the fields that differ.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse = aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p> Token. </p>
         */
        public var token: kotlin.String? = null
        /**
         * <p> Token ID. </p>
         */
        public var tokenId: kotlin.String? = null
        /**
         * <p> Token type. </p>
         */
        public var tokenType: aws.sdk.kotlin.services.licensemanager.model.TokenType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse) : this() {
            // Assigns the source's values field by field, so an unmodified copy equals its source.
            this.token = x.token
            this.tokenId = x.tokenId
            this.tokenType = x.tokenType
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse = aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.licensemanager.model.CreateTokenResponse.Builder {
            return this
        }
    }
}

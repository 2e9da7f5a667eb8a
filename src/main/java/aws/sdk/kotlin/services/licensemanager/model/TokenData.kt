/*
 * Holds five nullable strings describing a token as an immutable value. It is built through the
 * companion invoke or copy, which fill a Builder whose build hands it to the private constructor.
 * Every field is kept exactly as given, with no parsing or checking here, so expirationTime stays
 * text and any string is accepted for status and tokenType. equals and hashCode walk the fields in
 * the same order, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a token.
 */
public class TokenData private constructor(builder: Builder) {
    /**
     * Stored as a plain string, so comparing two times here compares their text, not the moments
     * they stand for.
     */
    public val expirationTime: kotlin.String? = builder.expirationTime
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val status: kotlin.String? = builder.status
    public val tokenId: kotlin.String? = builder.tokenId
    /**
     * Kept as a raw string. It is not turned into a TokenType value here.
     */
    public val tokenType: kotlin.String? = builder.tokenType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TokenData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TokenData(")
        append("expirationTime=$expirationTime,")
        append("licenseArn=$licenseArn,")
        append("status=$status,")
        append("tokenId=$tokenId,")
        append("tokenType=$tokenType")
        append(")")
    }

    /**
     * Each field's hash, or 0 when null, is folded in with a factor of 31 in declaration order.
     * Reordering these lines changes every hash, though not equality.
     */
    override fun hashCode(): kotlin.Int {
        var result = expirationTime?.hashCode() ?: 0
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tokenId?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching runtime classes are required, so only another TokenData instance can be equal.
        if (other == null || this::class != other::class) return false

        other as TokenData

        // The first differing field ends the comparison. All five must match, including both being
        // null.
        if (expirationTime != other.expirationTime) return false
        if (licenseArn != other.licenseArn) return false
        if (status != other.status) return false
        if (tokenId != other.tokenId) return false
        if (tokenType != other.tokenType) return false

        return true
    }

    /**
     * Rebuilds from this object's values plus the changes in block. tokenData.copy { status = "X"
     * } returns a new object with only status replaced.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TokenData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expirationTime: kotlin.String? = null
        public var licenseArn: kotlin.String? = null
        public var status: kotlin.String? = null
        public var tokenId: kotlin.String? = null
        public var tokenType: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TokenData) : this() {
            this.expirationTime = x.expirationTime
            this.licenseArn = x.licenseArn
            this.status = x.status
            this.tokenId = x.tokenId
            this.tokenType = x.tokenType
        }

        @PublishedApi
        internal fun build(): TokenData = TokenData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Maps the wire string for a token type to a sealed value. The one known string becomes a
 * singleton object, and anything else is kept inside SdkUnknown, so every input string can be
 * turned back into its value.
 */
package aws.sdk.kotlin.services.licensemanager.model

/**
 * Type of a token.
 */
public sealed class TokenType {
    public abstract val value: kotlin.String

    public object RefreshToken : TokenType() {
        override val value: kotlin.String = "REFRESH_TOKEN"
        override fun toString(): kotlin.String = "RefreshToken"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TokenType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "REFRESH_TOKEN" gives RefreshToken, while
         * "refresh_token" becomes SdkUnknown("refresh_token").
         */
        public fun fromValue(value: kotlin.String): TokenType = when (value) {
            "REFRESH_TOKEN" -> RefreshToken
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known object; an SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<TokenType> = listOf(RefreshToken)
    }
}

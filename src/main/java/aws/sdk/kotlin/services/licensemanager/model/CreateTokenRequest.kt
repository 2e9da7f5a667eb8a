/*
 * Holds the five optional inputs of a create-token call as an immutable value, reading every field
 * once from a Builder in the private constructor. Callers reach that constructor only through the
 * companion invoke or copy, and both run a lambda over a Builder before calling build. toString,
 * hashCode and equals read the same five fields in the same order, so a new field must be added to
 * all three.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No property is checked here, so a request with every field null builds without error.
 */
public class CreateTokenRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken

    public val expirationInDays: kotlin.Int? = builder.expirationInDays

    public val licenseArn: kotlin.String? = builder.licenseArn

    public val roleArns: List<kotlin.String>? = builder.roleArns

    public val tokenProperties: List<kotlin.String>? = builder.tokenProperties
    public companion object {
        /**
         * Starts from an empty Builder and applies the caller's block; fields the block never sets
         * stay null.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest = aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CreateTokenRequest(")
        append("clientToken=$clientToken,")
        append("expirationInDays=$expirationInDays,")
        append("licenseArn=$licenseArn,")
        append("roleArns=$roleArns,")
        append("tokenProperties=$tokenProperties")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        // The Int is added by its own value: with only expirationInDays = 30 set, the result goes
        // 0, 30, 930, 28830, 893730, and larger values wrap on Int overflow.
        result = 31 * result + (expirationInDays ?: 0)
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (roleArns?.hashCode() ?: 0)
        result = 31 * result + (tokenProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, means only another
        // CreateTokenRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest

        if (clientToken != other.clientToken) return false
        if (expirationInDays != other.expirationInDays) return false
        if (licenseArn != other.licenseArn) return false
        // List equality is by element and order, so the same role ARNs in a different order make
        // two requests unequal.
        if (roleArns != other.roleArns) return false
        if (tokenProperties != other.tokenProperties) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block override fields, and builds a new object;
     * this one is left unchanged because its properties are read-only.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest = aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p> Idempotence token. </p>
         */
        public var clientToken: kotlin.String? = null
        /**
         * <p> Token expiration. </p>
         */
        public var expirationInDays: kotlin.Int? = null
        /**
         * <p>Amazon Resource Name (ARN) of the license.</p>
         */
        public var licenseArn: kotlin.String? = null
        /**
         * <p> Amazon Resource Name (ARN) of the role. </p>
         */
        public var roleArns: List<kotlin.String>? = null
        /**
         * <p> Token properties. </p>
         */
        public var tokenProperties: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest) : this() {
            // Assigns references only, so the builder and the new request share the source's list
            // objects.
            this.clientToken = x.clientToken
            this.expirationInDays = x.expirationInDays
            this.licenseArn = x.licenseArn
            this.roleArns = x.roleArns
            this.tokenProperties = x.tokenProperties
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest = aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.licensemanager.model.CreateTokenRequest.Builder {
            return this
        }
    }
}

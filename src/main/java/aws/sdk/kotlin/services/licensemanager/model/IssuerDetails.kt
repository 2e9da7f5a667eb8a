/*
 * Holds the issuer details of a license as an immutable value whose three fields are all optional,
 * so build() never rejects a Builder. Instances come from the companion invoke or from copy. Each
 * of these configures a Builder in a lambda and calls build(), and copy starts that Builder from
 * the current instance's values.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the issuer of a license.
 */
public class IssuerDetails private constructor(builder: Builder) {
    public val keyFingerprint: kotlin.String? = builder.keyFingerprint
    public val name: kotlin.String? = builder.name
    public val signKey: kotlin.String? = builder.signKey

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IssuerDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IssuerDetails(")
        append("keyFingerprint=$keyFingerprint,")
        append("name=$name,")
        append("signKey=$signKey")
        append(")")
    }

    /**
     * Combines the three field hashes in declaration order with multiplier 31, counting nulls as
     * 0. An instance with every field null therefore hashes to 0, and equal instances always hash
     * alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = keyFingerprint?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (signKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field with ==, where two nulls
        // count as equal.
        if (other == null || this::class != other::class) return false

        other as IssuerDetails

        if (keyFingerprint != other.keyFingerprint) return false
        if (name != other.name) return false
        if (signKey != other.signKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IssuerDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyFingerprint: kotlin.String? = null
        public var name: kotlin.String? = null
        public var signKey: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: IssuerDetails) : this() {
            this.keyFingerprint = x.keyFingerprint
            this.name = x.name
            this.signKey = x.signKey
        }

        @PublishedApi
        internal fun build(): IssuerDetails = IssuerDetails(this)

        // No field is required, so there is nothing to fill in before build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

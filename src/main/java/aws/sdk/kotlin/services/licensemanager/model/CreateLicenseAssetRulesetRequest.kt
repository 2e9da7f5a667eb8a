/*
 * Holds the inputs for creating a license asset ruleset as an immutable value. Callers fill a
 * mutable Builder, either through the companion invoke or through copy, and build() reads its five
 * fields once into read-only properties. Every field is nullable and none is checked, so a request
 * with nothing set is valid here. equals, hashCode and toString all cover the same five fields in
 * the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateLicenseAssetRuleset.
 */
public class CreateLicenseAssetRulesetRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val rules: List<LicenseAssetRule>? = builder.rules
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Lets callers write CreateLicenseAssetRulesetRequest { name = ... }: a fresh Builder
         * starts with every field null, the block sets some of them, and build() freezes the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateLicenseAssetRulesetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLicenseAssetRulesetRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("rules=$rules,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; with
        // only name = "a" set the running value goes 0, 0, 97, 3007, 93217.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLicenseAssetRulesetRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (rules != other.rules) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, so the block only changes what differs; the
     * list fields are assigned by reference, so the new request shares the same List objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateLicenseAssetRulesetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var rules: List<LicenseAssetRule>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateLicenseAssetRulesetRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            this.rules = x.rules
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLicenseAssetRulesetRequest = CreateLicenseAssetRulesetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

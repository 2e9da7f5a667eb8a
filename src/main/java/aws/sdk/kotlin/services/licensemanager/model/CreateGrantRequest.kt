/*
 * Carries the optional inputs for creating a grant in read-only fields, among them a list of
 * allowed operations and a list of principal strings. Builder gathers the values. The companion
 * invoke builds from a DSL block on a new Builder, while copy first loads every field from this
 * instance, so only the fields the block assigns differ. Equality and hashing cover all fields in
 * declaration order, and no field is checked for presence or format here.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateGrant.
 */
public class CreateGrantRequest private constructor(builder: Builder) {
    /**
     * List equality compares elements in order, so the same operations in a different order make
     * two requests unequal and change the hash.
     */
    public val allowedOperations: List<AllowedOperation>? = builder.allowedOperations
    public val clientToken: kotlin.String? = builder.clientToken
    public val grantName: kotlin.String? = builder.grantName
    public val homeRegion: kotlin.String? = builder.homeRegion
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val principals: List<kotlin.String>? = builder.principals

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGrantRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateGrantRequest(")
        append("allowedOperations=$allowedOperations,")
        // Every field, the client token included, is written out in full.
        append("clientToken=$clientToken,")
        append("grantName=$grantName,")
        append("homeRegion=$homeRegion,")
        append("licenseArn=$licenseArn,")
        append("principals=$principals")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds six fields as h = 31 * h + next, with nulls as 0. With only licenseArn set to a
        // string s, the result is 31 * s.hashCode(): the zeros before it stay zero, and the null
        // principals step still multiplies once more.
        var result = allowedOperations?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (grantName?.hashCode() ?: 0)
        result = 31 * result + (homeRegion?.hashCode() ?: 0)
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (principals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGrantRequest

        if (allowedOperations != other.allowedOperations) return false
        if (clientToken != other.clientToken) return false
        if (grantName != other.grantName) return false
        if (homeRegion != other.homeRegion) return false
        if (licenseArn != other.licenseArn) return false
        if (principals != other.principals) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGrantRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedOperations: List<AllowedOperation>? = null
        public var clientToken: kotlin.String? = null
        public var grantName: kotlin.String? = null
        public var homeRegion: kotlin.String? = null
        public var licenseArn: kotlin.String? = null
        public var principals: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateGrantRequest) : this() {
            // Shares the list references with x, so copy's result holds the same list objects
            // unless the block assigns new ones.
            this.allowedOperations = x.allowedOperations
            this.clientToken = x.clientToken
            this.grantName = x.grantName
            this.homeRegion = x.homeRegion
            this.licenseArn = x.licenseArn
            this.principals = x.principals
        }

        @PublishedApi
        internal fun build(): CreateGrantRequest = CreateGrantRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

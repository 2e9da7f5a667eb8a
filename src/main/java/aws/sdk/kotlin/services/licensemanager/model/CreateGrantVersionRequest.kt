/*
 * Carries the optional inputs for creating a new version of an existing grant in read-only fields,
 * including a status, a status reason, a source version and nested Options. A Builder gathers the
 * fields. The companion invoke starts from an empty Builder, while copy first loads all eight
 * fields from this instance so the block only overrides what it assigns. equals, hashCode and
 * toString cover every field in declaration order, and nothing here checks which fields are
 * present.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateGrantVersion.
 */
public class CreateGrantVersionRequest private constructor(builder: Builder) {
    public val allowedOperations: List<AllowedOperation>? = builder.allowedOperations
    public val clientToken: kotlin.String? = builder.clientToken
    public val grantArn: kotlin.String? = builder.grantArn
    public val grantName: kotlin.String? = builder.grantName
    /**
     * Compared and hashed through Options' own equals and hashCode.
     */
    public val options: Options? = builder.options
    public val sourceVersion: kotlin.String? = builder.sourceVersion
    public val status: GrantStatus? = builder.status
    /**
     * Stored as given and independent of status here, so either may be set without the other.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGrantVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateGrantVersionRequest(")
        append("allowedOperations=$allowedOperations,")
        append("clientToken=$clientToken,")
        append("grantArn=$grantArn,")
        append("grantName=$grantName,")
        append("options=$options,")
        append("sourceVersion=$sourceVersion,")
        append("status=$status,")
        // The last field has no trailing comma, so an all-null request prints each of the eight
        // names followed by =null, separated by commas without spaces.
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Eight fields fold as h = 31 * h + next, with nulls as 0. Setting only statusReason to a
        // string r gives r.hashCode(), because it is the last field and everything before it is 0.
        var result = allowedOperations?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (grantArn?.hashCode() ?: 0)
        result = 31 * result + (grantName?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGrantVersionRequest

        // Returns at the first differing field, so the order of these checks affects only how soon
        // it stops, not the result.
        if (allowedOperations != other.allowedOperations) return false
        if (clientToken != other.clientToken) return false
        if (grantArn != other.grantArn) return false
        if (grantName != other.grantName) return false
        if (options != other.options) return false
        if (sourceVersion != other.sourceVersion) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGrantVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedOperations: List<AllowedOperation>? = null
        public var clientToken: kotlin.String? = null
        public var grantArn: kotlin.String? = null
        public var grantName: kotlin.String? = null
        public var options: Options? = null
        public var sourceVersion: kotlin.String? = null
        public var status: GrantStatus? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateGrantVersionRequest) : this() {
            // Copies references, so the lists and Options are shared with x until the block
            // replaces them.
            this.allowedOperations = x.allowedOperations
            this.clientToken = x.clientToken
            this.grantArn = x.grantArn
            this.grantName = x.grantName
            this.options = x.options
            this.sourceVersion = x.sourceVersion
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): CreateGrantVersionRequest = CreateGrantVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

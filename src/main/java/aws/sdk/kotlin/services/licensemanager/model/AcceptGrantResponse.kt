/*
 * An immutable result of accepting a grant: a nullable ARN, a GrantStatus and a version string,
 * copied from a Builder once at construction. The companion invoke and copy are the only ways to
 * create one. copy seeds a new Builder from an existing value before running its block. toString,
 * hashCode and equals each cover all three fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of AcceptGrant.
 */
public class AcceptGrantResponse private constructor(builder: Builder) {
    public val grantArn: kotlin.String? = builder.grantArn
    public val status: GrantStatus? = builder.status
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AcceptGrantResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceptGrantResponse(")
        append("grantArn=$grantArn,")
        append("status=$status,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = grantArn?.hashCode() ?: 0
        // This is a 31-multiplier fold in which null counts as 0, so with all three fields null
        // the hash is 0. It agrees with equals, which compares the same three fields.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceptGrantResponse

        if (grantArn != other.grantArn) return false
        if (status != other.status) return false
        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new, equal instance rather than this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceptGrantResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantArn: kotlin.String? = null
        public var status: GrantStatus? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AcceptGrantResponse) : this() {
            this.grantArn = x.grantArn
            this.status = x.status
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): AcceptGrantResponse = AcceptGrantResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes one grant: the license and version it belongs to, the grantee principal, the
 * operations it allows, and its status with an optional reason. It also holds identifiers and a
 * home region. All nine fields are optional and stored exactly as given to the Builder. The
 * companion invoke builds from a fresh Builder and copy from one preloaded with this grant, each
 * applying the caller's block before build. equals, hashCode and toString all cover the nine
 * fields in the same declaration order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A grant of a license's operations to a principal.
 */
public class Grant private constructor(builder: Builder) {
    public val grantArn: kotlin.String? = builder.grantArn
    public val grantName: kotlin.String? = builder.grantName
    /**
     * A GrantStatus is either one of the known singleton objects or an SdkUnknown carrying the raw
     * string, so equality against an unrecognized status compares that string.
     */
    public val grantStatus: GrantStatus? = builder.grantStatus
    /**
     * Order and duplicates in this list affect equals and hashCode, since List equality compares
     * elements position by position.
     */
    public val grantedOperations: List<AllowedOperation>? = builder.grantedOperations
    public val granteePrincipalArn: kotlin.String? = builder.granteePrincipalArn
    public val homeRegion: kotlin.String? = builder.homeRegion
    public val licenseArn: kotlin.String? = builder.licenseArn
    public val statusReason: kotlin.String? = builder.statusReason
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Grant = Builder().apply(block).build()
    }

    /**
     * Prints every field including nulls, so a Grant built with nothing set prints all nine names,
     * each followed by =null.
     */
    override fun toString(): kotlin.String = buildString {
        append("Grant(")
        append("grantArn=$grantArn,")
        append("grantName=$grantName,")
        append("grantStatus=$grantStatus,")
        append("grantedOperations=$grantedOperations,")
        append("granteePrincipalArn=$granteePrincipalArn,")
        append("homeRegion=$homeRegion,")
        append("licenseArn=$licenseArn,")
        append("statusReason=$statusReason,")
        append("version=$version")
        append(")")
    }

    /**
     * Combines the nine fields' hashes in declaration order with a multiplier of 31, with null
     * adding 0. A field added to hashCode must also be compared in equals, or equal grants could
     * hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = grantArn?.hashCode() ?: 0
        result = 31 * result + (grantName?.hashCode() ?: 0)
        result = 31 * result + (grantStatus?.hashCode() ?: 0)
        result = 31 * result + (grantedOperations?.hashCode() ?: 0)
        result = 31 * result + (granteePrincipalArn?.hashCode() ?: 0)
        result = 31 * result + (homeRegion?.hashCode() ?: 0)
        result = 31 * result + (licenseArn?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Grant

        if (grantArn != other.grantArn) return false
        if (grantName != other.grantName) return false
        if (grantStatus != other.grantStatus) return false
        if (grantedOperations != other.grantedOperations) return false
        if (granteePrincipalArn != other.granteePrincipalArn) return false
        if (homeRegion != other.homeRegion) return false
        if (licenseArn != other.licenseArn) return false
        if (statusReason != other.statusReason) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Grant = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grantArn: kotlin.String? = null
        public var grantName: kotlin.String? = null
        public var grantStatus: GrantStatus? = null
        public var grantedOperations: List<AllowedOperation>? = null
        public var granteePrincipalArn: kotlin.String? = null
        public var homeRegion: kotlin.String? = null
        public var licenseArn: kotlin.String? = null
        public var statusReason: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Used by copy: each field is taken from the existing grant, so the block only needs to
        // set what changes.
        @PublishedApi
        internal constructor(x: Grant) : this() {
            this.grantArn = x.grantArn
            this.grantName = x.grantName
            this.grantStatus = x.grantStatus
            this.grantedOperations = x.grantedOperations
            this.granteePrincipalArn = x.granteePrincipalArn
            this.homeRegion = x.homeRegion
            this.licenseArn = x.licenseArn
            this.statusReason = x.statusReason
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): Grant = Grant(this)

        // Leaves every field as is, since none is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

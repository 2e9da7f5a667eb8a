/*
 * Bundles two nullable discovery statuses into an immutable value. The companion invoke or copy
 * fills a Builder, and build passes it to the private constructor, which reads each property once.
 * Later changes to that builder therefore do not reach the built object. equals, hashCode and
 * toString all cover the same two fields in the same order, so equal objects always share a hash
 * code.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Status of the service in this account and region.
 */
public class ServiceStatus private constructor(builder: Builder) {
    public val crossAccountDiscovery: CrossAccountDiscoveryServiceStatus? = builder.crossAccountDiscovery
    public val crossRegionDiscovery: CrossRegionDiscoveryStatus? = builder.crossRegionDiscovery

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceStatus = Builder().apply(block).build()
    }

    /**
     * The nested values print through their own toString, so the output is only as detailed as
     * those types make it.
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceStatus(")
        append("crossAccountDiscovery=$crossAccountDiscovery,")
        append("crossRegionDiscovery=$crossRegionDiscovery")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = crossAccountDiscovery?.hashCode() ?: 0
        // A null field counts as 0, and each step multiplies the running total by 31. With both
        // fields null the hash is 0.
        result = 31 * result + (crossRegionDiscovery?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another ServiceStatus can be equal, and the cast on
        // the next line cannot fail.
        if (other == null || this::class != other::class) return false
        other as ServiceStatus
        if (crossAccountDiscovery != other.crossAccountDiscovery) return false
        if (crossRegionDiscovery != other.crossRegionDiscovery) return false
        return true
    }

    /**
     * Starts a Builder from this object's current values, applies only the changes made in block,
     * and builds a new instance. With the default empty block the result equals this one, and this
     * object itself is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var crossAccountDiscovery: CrossAccountDiscoveryServiceStatus? = null
        public var crossRegionDiscovery: CrossRegionDiscoveryStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ServiceStatus) : this() {
            this.crossAccountDiscovery = x.crossAccountDiscovery
            this.crossRegionDiscovery = x.crossRegionDiscovery
        }

        @PublishedApi
        internal fun build(): ServiceStatus = ServiceStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

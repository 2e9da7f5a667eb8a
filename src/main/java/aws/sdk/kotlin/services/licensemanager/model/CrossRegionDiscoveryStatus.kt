/*
 * Wraps an optional map of RegionStatus values keyed by string as an immutable value, built when a
 * lambda fills a Builder and build passes it to the private constructor. equals, hashCode and
 * toString depend only on that map. Map equality compares entries and ignores their order, so two
 * statuses holding the same entries are equal.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p> Cross-Region discovery status. </p>
 */
public class CrossRegionDiscoveryStatus private constructor(builder: Builder) {
    /**
     * Holds the same map reference the builder held; no copy is made here.
     */
    public val message: Map<kotlin.String, aws.sdk.kotlin.services.licensemanager.model.RegionStatus>? = builder.message
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus = aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CrossRegionDiscoveryStatus(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A Map's hash is the sum of its entries' hashes, so entry order does not affect it; a
        // null map hashes to 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus

        // Compares keys and values, each RegionStatus through its own equals.
        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a Builder from this instance and applies the block; replacing message inside the block
     * does not affect this instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus = aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p> Messages in discovery status.</p>
         */
        public var message: Map<kotlin.String, aws.sdk.kotlin.services.licensemanager.model.RegionStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus) : this() {
            // Assigns the same map reference, so the copy and its source share one map object.
            this.message = x.message
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus = aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.licensemanager.model.CrossRegionDiscoveryStatus.Builder {
            return this
        }
    }
}

/*
 * Wraps a single optional message string as an immutable value. As with the other model types
 * here, a lambda fills a Builder and build hands it to the private constructor. equals, hashCode
 * and toString depend only on message, so two instances with the same message are interchangeable.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p> Cross-account discovery service status. </p>
 */
public class CrossAccountDiscoveryServiceStatus private constructor(builder: Builder) {
    /**
     * Nullable and never checked, so an instance built from an empty block has a null message.
     */
    public val message: kotlin.String? = builder.message
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus = aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus.Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("CrossAccountDiscoveryServiceStatus(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0; two instances with null messages are equal and share that
        // hash.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class must match exactly before message is compared.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a Builder from this instance and applies the block, so calling copy with no block
     * returns an equal but separate object.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus = aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p> Messages in discovery status.</p>
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus) : this() {
            // Copies the message from the source instance.
            this.message = x.message
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus = aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.licensemanager.model.CrossAccountDiscoveryServiceStatus.Builder {
            return this
        }
    }
}

/*
 * Holds an optional last run time in a read-only field with value equality. It is built from a DSL
 * block through the companion invoke, or derived through copy, which seeds a Builder with the
 * current field before applying the block.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes automated discovery for a license configuration.
 */
public class AutomatedDiscoveryInformation private constructor(builder: Builder) {
    public val lastRunTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastRunTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AutomatedDiscoveryInformation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutomatedDiscoveryInformation(")
        // Prints lastRunTime through its own toString, or null when it is unset.
        append("lastRunTime=$lastRunTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 0 for an unset time and otherwise the Instant's own hash.
        var result = lastRunTime?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomatedDiscoveryInformation

        if (lastRunTime != other.lastRunTime) return false

        return true
    }

    /**
     * Called with no block, copy returns a new instance that is equal to this one but is not the
     * same object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AutomatedDiscoveryInformation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastRunTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AutomatedDiscoveryInformation) : this() {
            this.lastRunTime = x.lastRunTime
        }

        @PublishedApi
        internal fun build(): AutomatedDiscoveryInformation = AutomatedDiscoveryInformation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

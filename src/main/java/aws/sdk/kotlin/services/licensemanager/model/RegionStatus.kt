/*
 * Keeps a single optional status string in an immutable object created through a Builder, either
 * fresh through the companion invoke or from an existing instance through copy. Equality and
 * hashing depend on that string alone, and a null status hashes to 0.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegionStatus private constructor(builder: Builder) {
    /**
     * The status is free text rather than an enumeration, so any string, including one in a
     * different case, is kept exactly as given.
     */
    public val status: kotlin.String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegionStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegionStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RegionStatus
        if (status != other.status) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RegionStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): RegionStatus = RegionStatus(this)

        // Has nothing to default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

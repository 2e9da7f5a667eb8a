/*
 * Describes, as an immutable value, a count of associations for one resource type. Both fields are
 * optional and are read from a Builder once at construction. The companion invoke and copy both
 * run a lambda against a Builder and call build, so every instance comes through the private
 * constructor. Equality compares the count and then the resource type, and hashCode combines them
 * in that order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary of the resources of one type that a license configuration manages.
 */
public class ManagedResourceSummary private constructor(builder: Builder) {
    /**
     * Because the type is nullable, an unset count stays null rather than becoming 0, and equals
     * tells the two apart.
     */
    public val associationCount: kotlin.Long? = builder.associationCount
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedResourceSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedResourceSummary(")
        append("associationCount=$associationCount,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For a count of 3 and a null type the hash is 31 * 3 + 0 = 93, since the hash of the Long
        // 3 is 3.
        var result = associationCount?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedResourceSummary

        if (associationCount != other.associationCount) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedResourceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var associationCount: kotlin.Long? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ManagedResourceSummary) : this() {
            this.associationCount = x.associationCount
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ManagedResourceSummary = ManagedResourceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

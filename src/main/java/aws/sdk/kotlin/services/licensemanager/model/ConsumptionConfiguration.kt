/*
 * Groups an optional borrow configuration and an optional provisional configuration into read-only
 * fields. Equality, hashing and toString all delegate to the nested objects, so two instances are
 * equal when each nested value is equal by its own equals. Both the companion invoke and copy fill
 * a Builder through a DSL block and then call build.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a license's entitlements may be consumed.
 */
public class ConsumptionConfiguration private constructor(builder: Builder) {
    public val borrowConfiguration: BorrowConfiguration? = builder.borrowConfiguration
    public val provisionalConfiguration: ProvisionalConfiguration? = builder.provisionalConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConsumptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConsumptionConfiguration(")
        // Each nested value prints through its own toString, so a set BorrowConfiguration appears
        // in full inside these parentheses.
        append("borrowConfiguration=$borrowConfiguration,")
        append("provisionalConfiguration=$provisionalConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the nested hashes as 31 * borrow hash plus provisional hash, with a null part
        // counting as 0.
        var result = borrowConfiguration?.hashCode() ?: 0
        result = 31 * result + (provisionalConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConsumptionConfiguration

        if (borrowConfiguration != other.borrowConfiguration) return false
        if (provisionalConfiguration != other.provisionalConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConsumptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var borrowConfiguration: BorrowConfiguration? = null
        public var provisionalConfiguration: ProvisionalConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ConsumptionConfiguration) : this() {
            // Assigns the nested objects by reference, so copy reuses the same BorrowConfiguration
            // and ProvisionalConfiguration instances unless the block replaces them.
            this.borrowConfiguration = x.borrowConfiguration
            this.provisionalConfiguration = x.provisionalConfiguration
        }

        @PublishedApi
        internal fun build(): ConsumptionConfiguration = ConsumptionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

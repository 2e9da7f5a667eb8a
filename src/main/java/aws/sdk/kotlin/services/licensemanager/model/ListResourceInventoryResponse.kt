/*
 * Immutable output of ListResourceInventory: a nullable nextToken and a nullable ResourceInventory
 * list. Instances are made only by Builder.build, which the inline companion invoke and copy call
 * after running their blocks. nextToken is declared first, and equals, hashCode and toString
 * follow that order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListResourceInventory: one page of inventory entries.
 */
public class ListResourceInventoryResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceInventoryList: List<ResourceInventory>? = builder.resourceInventoryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourceInventoryResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListResourceInventoryResponse(")
        append("nextToken=$nextToken,")
        append("resourceInventoryList=$resourceInventoryList")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Because nextToken comes first, the result is 31*T+R for hashes T and R; swapping the
        // field order would change the hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (resourceInventoryList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required before the cast. After it, both fields must be ==, with
        // null equal to null.
        if (other == null || this::class != other::class) return false

        other as ListResourceInventoryResponse

        if (nextToken != other.nextToken) return false
        if (resourceInventoryList != other.resourceInventoryList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourceInventoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var resourceInventoryList: List<ResourceInventory>? = null

        @PublishedApi
        internal constructor()
        // Seeds both fields from x, so copy keeps the list and the token unless the block
        // reassigns them.
        @PublishedApi
        internal constructor(x: ListResourceInventoryResponse) : this() {
            this.nextToken = x.nextToken
            this.resourceInventoryList = x.resourceInventoryList
        }

        @PublishedApi
        internal fun build(): ListResourceInventoryResponse = ListResourceInventoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

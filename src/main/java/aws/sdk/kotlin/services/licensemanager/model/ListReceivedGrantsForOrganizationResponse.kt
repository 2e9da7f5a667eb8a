/*
 * Immutable output of ListReceivedGrantsForOrganization holding a nullable Grant list and a
 * nullable nextToken. Values enter only through Builder: invoke fills a fresh one, copy fills one
 * seeded from an existing instance, and build passes it to the private constructor, which reads
 * each builder field once.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListReceivedGrantsForOrganization.
 */
public class ListReceivedGrantsForOrganizationResponse private constructor(builder: Builder) {
    public val grants: List<Grant>? = builder.grants
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReceivedGrantsForOrganizationResponse = Builder().apply(block).build()
    }

    /**
     * Appends fields in declaration order with a comma between them; with both unset it prints
     * ListReceivedGrantsForOrganizationResponse(grants=null,nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ListReceivedGrantsForOrganizationResponse(")
        append("grants=$grants,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0 here, and the grants hash is multiplied by 31 before the nextToken hash
        // is added.
        var result = grants?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReceivedGrantsForOrganizationResponse

        if (grants != other.grants) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListReceivedGrantsForOrganizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grants: List<Grant>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Copies both fields from x, so copy keeps every value the caller's block does not
        // reassign.
        @PublishedApi
        internal constructor(x: ListReceivedGrantsForOrganizationResponse) : this() {
            this.grants = x.grants
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListReceivedGrantsForOrganizationResponse = ListReceivedGrantsForOrganizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable output of ListReceivedLicenses holding a nullable GrantedLicense list and a nullable
 * nextToken. Builder is the single route in: the companion invoke and copy each run a caller block
 * on a Builder, and build passes that builder to the private constructor. equals, hashCode and
 * toString all read the two fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListReceivedLicenses.
 */
public class ListReceivedLicensesResponse private constructor(builder: Builder) {
    public val licenses: List<GrantedLicense>? = builder.licenses
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListReceivedLicensesResponse = Builder().apply(block).build()
    }

    /**
     * With nothing set this prints ListReceivedLicensesResponse(licenses=null,nextToken=null),
     * since nulls are written as the text null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ListReceivedLicensesResponse(")
        append("licenses=$licenses,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = licenses?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReceivedLicensesResponse

        if (licenses != other.licenses) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListReceivedLicensesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var licenses: List<GrantedLicense>? = null
        public var nextToken: kotlin.String? = null

        // Kept internal but PublishedApi, so only the inline invoke and copy create a Builder;
        // callers cannot call it directly.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListReceivedLicensesResponse) : this() {
            this.licenses = x.licenses
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListReceivedLicensesResponse = ListReceivedLicensesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the details of a failed operation as an immutable value that can only be made through its
 * Builder. Callers use the invoke block, or copy from an existing instance. Either way, the block
 * fills in a Builder, and build passes that Builder to the private constructor, which reads each
 * field once. equals, hashCode and toString all cover the same eight fields in the same order.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A failed operation on a license configuration.
 */
public class LicenseOperationFailure private constructor(builder: Builder) {
    /**
     * Every field is nullable and is read from the builder at construction. A field left unset
     * stays null, because nothing here checks for required values.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val failureTime: aws.smithy.kotlin.runtime.time.Instant? = builder.failureTime
    public val metadataList: List<Metadata>? = builder.metadataList
    public val operationName: kotlin.String? = builder.operationName
    public val operationRequestedBy: kotlin.String? = builder.operationRequestedBy
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val resourceOwnerId: kotlin.String? = builder.resourceOwnerId
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        /**
         * Allows LicenseOperationFailure { errorMessage = "x" }: the block runs on a fresh Builder
         * whose fields all start null, and the result is built at once.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LicenseOperationFailure = Builder().apply(block).build()
    }

    /**
     * Prints each field with its name, and a null shows as "null". For example, an empty instance
     * prints every field as name=null.
     */
    override fun toString(): kotlin.String = buildString {
        append("LicenseOperationFailure(")
        append("errorMessage=$errorMessage,")
        append("failureTime=$failureTime,")
        append("metadataList=$metadataList,")
        append("operationName=$operationName,")
        append("operationRequestedBy=$operationRequestedBy,")
        append("resourceArn=$resourceArn,")
        append("resourceOwnerId=$resourceOwnerId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Combines the field hashes as result = 31 * result + h, taking a null field as 0. With all
     * fields null the result is 0. The Int arithmetic may overflow and wrap, which does not affect
     * consistency with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (failureTime?.hashCode() ?: 0)
        result = 31 * result + (metadataList?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (operationRequestedBy?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (resourceOwnerId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so no other type ever compares equal.
        if (other == null || this::class != other::class) return false

        other as LicenseOperationFailure

        if (errorMessage != other.errorMessage) return false
        if (failureTime != other.failureTime) return false
        // List equality is element by element and in order. The same Metadata items in a different
        // order therefore make the two instances unequal.
        if (metadataList != other.metadataList) return false
        if (operationName != other.operationName) return false
        if (operationRequestedBy != other.operationRequestedBy) return false
        if (resourceArn != other.resourceArn) return false
        if (resourceOwnerId != other.resourceOwnerId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from a Builder that already holds this instance's values, so the block only needs to
     * set what changes. With the default empty block, the result is an equal but distinct
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LicenseOperationFailure = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorMessage: kotlin.String? = null
        public var failureTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var metadataList: List<Metadata>? = null
        public var operationName: kotlin.String? = null
        public var operationRequestedBy: kotlin.String? = null
        public var resourceArn: kotlin.String? = null
        public var resourceOwnerId: kotlin.String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: LicenseOperationFailure) : this() {
            this.errorMessage = x.errorMessage
            this.failureTime = x.failureTime
            this.metadataList = x.metadataList
            this.operationName = x.operationName
            this.operationRequestedBy = x.operationRequestedBy
            this.resourceArn = x.resourceArn
            this.resourceOwnerId = x.resourceOwnerId
            this.resourceType = x.resourceType
        }

        // Visible to inlined callers through @PublishedApi, since invoke and copy are inline and
        // their bodies run in the caller's code.
        @PublishedApi
        internal fun build(): LicenseOperationFailure = LicenseOperationFailure(this)

        // Returns the builder unchanged, without filling in or adjusting any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Names an S3 bucket and key prefix as two optional strings, built through a Builder via invoke or
 * copy. Neither string is checked here; equals and hashCode compare both by exact string value, so
 * a prefix with and without a trailing slash counts as different.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where reports are written.
 */
public class S3Location private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val keyPrefix: kotlin.String? = builder.keyPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Location(")
        append("bucket=$bucket,")
        append("keyPrefix=$keyPrefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        // Example: bucket null and keyPrefix "r/" give 31 * 0 + "r/".hashCode(), which is just the
        // prefix's hash.
        result = 31 * result + (keyPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as S3Location
        if (bucket != other.bucket) return false
        if (keyPrefix != other.keyPrefix) return false
        return true
    }

    /**
     * copy { keyPrefix = "x" } keeps bucket from this instance and changes only the prefix.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var keyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.bucket = x.bucket
            this.keyPrefix = x.keyPrefix
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds the inputs that an auth scheme provider uses to pick options; the only input is the
 * operation name. Instances come only from a Builder, through the companion invoke, copy or
 * toBuilder. Building fails if operationName was never set.
 */
package aws.sdk.kotlin.services.licensemanager.auth

import kotlin.PublishedApi

public class LicenseManagerAuthSchemeParameters private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException here, so a builder whose operationName is
     * still null can never produce an instance.
     */
    public val operationName: kotlin.String = requireNotNull(builder.operationName) { "operationName is a required auth scheme parameter" }

    /**
     * The builder gets this instance's operationName before block runs, so block may override it,
     * and an empty block yields an equal copy.
     */
    public fun copy(block: LicenseManagerAuthSchemeParameters.Builder.() -> Unit = {}): LicenseManagerAuthSchemeParameters = Builder().apply {
        operationName = this@LicenseManagerAuthSchemeParameters.operationName
        block()
    }.build()

    public class Builder {
        public var operationName: kotlin.String? = null



        // PublishedApi lets the public inline companion invoke call this internal build from
        // callers' code.
        @PublishedApi
        internal fun build(): LicenseManagerAuthSchemeParameters = LicenseManagerAuthSchemeParameters(this)
    }
    public companion object {
        public inline operator fun invoke(block: LicenseManagerAuthSchemeParameters.Builder.() -> Unit): LicenseManagerAuthSchemeParameters = Builder().apply(block).build()
    }
    public fun toBuilder(): Builder = Builder().apply { operationName = this@LicenseManagerAuthSchemeParameters.operationName }

    override fun toString(): kotlin.String = buildString {
        append("LicenseManagerAuthSchemeParameters(")
        append("operationName=$operationName)")
    }

    /**
     * Equality and hashCode rest on operationName alone, which keeps the two consistent.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is LicenseManagerAuthSchemeParameters) return false
        if (this.operationName != other.operationName) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        return operationName.hashCode()
    }
}

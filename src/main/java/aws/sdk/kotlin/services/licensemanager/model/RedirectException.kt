/*
 * Defines the error that carries a redirect, as a LicenseManagerException subclass with an
 * optional message and an optional location. Both fields appear in toString. Instances come only
 * from the Builder through the companion invoke, and correctErrors leaves both fields as they were
 * set.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedirectException private constructor(builder: Builder) : LicenseManagerException() {
    override val message: kotlin.String? = builder.message
    public val location: kotlin.String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RedirectException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "RedirectException(message=$message, location=$location)"

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var location: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedirectException = RedirectException(this)

        internal fun correctErrors(): Builder = this
    }
}

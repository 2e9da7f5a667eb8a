/*
 * Defines an error type holding an optional message. It is created only through the companion
 * invoke, which applies a DSL block to a new Builder and calls build, and it offers no copy.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConflictException private constructor(builder: Builder) : LicenseManagerException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ConflictException(message=$message)"

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the block sets it.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = this
    }
}

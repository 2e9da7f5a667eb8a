/*
 * Defines a LicenseManagerException subclass that carries an optional message and error code.
 * Callers create it only through the companion invoke, which applies a configuration block to a
 * fresh Builder and then builds, copying both fields once.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailedDependencyException private constructor(builder: Builder) : LicenseManagerException() {
    override val message: kotlin.String? = builder.message
    public val errorCode: kotlin.String? = builder.errorCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FailedDependencyException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "FailedDependencyException(message=$message, errorCode=$errorCode)"

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var errorCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailedDependencyException = FailedDependencyException(this)

        /**
         * Returns the builder as it is, leaving both fields unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

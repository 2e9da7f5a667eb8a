/*
 * Defines an exception carrying an optional message, built only through its nested Builder via the
 * companion invoke. The class declares no copy, equals or hashCode.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidParameterValueException private constructor(builder: Builder) : LicenseManagerException() {
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidParameterValueException = Builder().apply(block).build()
    }

    /**
     * Prints the message even when it is null, as message=null.
     */
    override fun toString(): kotlin.String = "InvalidParameterValueException(message=$message)"

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidParameterValueException = InvalidParameterValueException(this)

        internal fun correctErrors(): Builder = this
    }
}

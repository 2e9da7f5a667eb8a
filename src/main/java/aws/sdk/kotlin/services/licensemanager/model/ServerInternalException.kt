/*
 * Holds an optional message for a server-side internal error. Callers build it through the
 * companion invoke, which fills a Builder and passes it to the private constructor; toString shows
 * only that message.
 */
package aws.sdk.kotlin.services.licensemanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerInternalException private constructor(builder: Builder) : LicenseManagerException() {
    /**
     * Read once from the builder when the object is made, so later changes to that builder do not
     * reach this exception.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        /**
         * Lets callers write ServerInternalException { message = "x" }. The Builder constructor
         * and build are internal but marked PublishedApi, so this public inline function may call
         * them.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerInternalException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ServerInternalException(message=$message)"

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerInternalException = ServerInternalException(this)

        internal fun correctErrors(): Builder = this
    }
}
